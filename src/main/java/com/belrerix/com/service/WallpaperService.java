/*
 * Runs a live wallpaper that draws a stored image and, unless the "isapp" flag is set, starts a
 * five-second timer that registers a phone-state receiver and may request the write-settings
 * permission. onCreate reads the flag into CommonData.ISAPPAUDIT and schedules the timer task,
 * which reads "isRingEnable" on each tick. onDestroy cancels the task and timer and unregisters
 * the receiver. setWallpaperPath writes the image path under "wallpaper" in the "specialvoice"
 * prefs, and each WallpaperEngine reads it again when its surface is created, changed or becomes
 * visible. isServiceRunning is a static helper that SettingResultActivity also uses.
 */
package com.belrerix.com.service;

import app.ringtone.PermissionHelper;
import ringtone.SettingsHelper;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.belrerix.com.data.CommonData;
import com.belrerix.com.receiver.PhoneBroadcastReceiver;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;

public class WallpaperService extends android.service.wallpaper.WallpaperService {
    public static final int ZERO = 0;

    public Timer refreshTimer;
    public TimerTask refreshTask;
    /**
     * Created at most once, by the refresh task, and unregistered in onDestroy; it stays null if
     * no tick ever sees ringing enabled.
     */
    public PhoneBroadcastReceiver phoneReceiver;

    /**
     * Compares the fully qualified class name of each running service with serviceName, so the
     * caller must pass the full name, for example "com.belrerix.com.service.WallpaperService".
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service rather than a capped number.
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        if (mServiceList.size() <= 0) return false;

        for (int i = 0; i < mServiceList.size(); i++) {
            if (mServiceList.get(i).service.getClassName().equals(serviceName))
                return true;
        }
        return false;
    }

    /**
     * Stores the image the live wallpaper draws (a file path or an http(s) URL; empty draws
     * nothing) in the "specialvoice" prefs, where the engine reads it on every draw.
     */
    public static void setWallpaperPath(Context context, String path) {
        // commit() writes before it returns, so a draw that runs right after this call already
        // sees the new path.
        context.getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS).edit().putString("wallpaper", path).commit();
    }

    @Override
    public void onCreate() {
        Context context = getApplicationContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(mm);
        super.onCreate();
        SettingsHelper settings = new SettingsHelper(this);

        // The timer is created before the audit check, so onDestroy has a timer to cancel even
        // when no task is scheduled.
        refreshTimer = new Timer();
        // Both the contains check and the default yield false when "isapp" is missing. When the
        // flag is true, no task is scheduled and refreshTask stays null.
        CommonData.ISAPPAUDIT = settings.prefs.contains("isapp") ? settings.prefs.getBoolean("isapp", false) : false; //应用审计
        if (CommonData.ISAPPAUDIT) return;

        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // Read on every tick, so changing "isRingEnable" takes effect within five seconds
                // without restarting the service.
                Boolean isRingEnable = settings.prefs.contains("isRingEnable") ? settings.prefs.getBoolean("isRingEnable", false) : false;
                if (isRingEnable) {
                    if (phoneReceiver == null)
                        phoneReceiver = new PhoneBroadcastReceiver();
                    // Registration runs on every tick while ringing is enabled, and it always
                    // reuses the single phoneReceiver instance.
                    registerReceiver(phoneReceiver, new IntentFilter("android.intent.action.PHONE_STATE"));

                    // CommonData.ISAPPAUDIT is static and is read again here, so it can stop the
                    // request even after onCreate has passed the audit check.
                    if (!isServiceRunning(WallpaperService.this, MonitoringService.class.getName()) && !CommonData.ISAPPAUDIT)
                        PermissionHelper.requestWriteSettings(WallpaperService.this);
                }
            }
        };
        // First run is immediate and later runs follow every 5000 ms. The task runs on the Timer's
        // own background thread, not the main thread.
        refreshTimer.schedule(refreshTask, 0, 5000);
    }

    @Override
    public void onDestroy() {
        // The task and the timer are both cancelled and set to null, so a repeated onDestroy skips
        // them.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        // The receiver is unregistered only if a tick created it; the field is not cleared
        // afterwards.
        if (phoneReceiver != null)
            unregisterReceiver(phoneReceiver);

        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * Draws only when the surface is created, when it changes and when it becomes visible. There
     * is no animation loop, so a new path appears at the next of these events.
     */
    public final class WallpaperEngine extends Engine {
        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            drawWallpaper();
        }

        //绘制保存的壁纸，缩放并居中裁剪到壁纸尺寸
        public void drawWallpaper() {
            // lockCanvas can return null while the surface is not ready. In that case the method
            // returns without drawing.
            if (getSurfaceHolder() == null) return;
            Canvas canvas = getSurfaceHolder().lockCanvas();
            if (canvas == null) return;

            Context context = WallpaperService.this;
            Context applicationContext = context.getApplicationContext();
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);

            int mScreenWidth = dm.widthPixels;
            int mScreenHeight = dm.heightPixels;

            // The real size of the default display is suggested as the desired size, and the
            // desired minimums read next are the target size.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            wallpaperManager.suggestDesiredDimensions(mScreenWidth, mScreenHeight);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The target is kept in portrait form, with the smaller side as the width. For
            // example, a desired size of 2400x1080 gives a target of 1080 wide by 2400 high.
            if (wallpaperManager.getDesiredMinimumWidth() > wallpaperManager.getDesiredMinimumHeight()) {
                displayMetrics.widthPixels = wallpaperManager.getDesiredMinimumHeight();
                displayMetrics.heightPixels = wallpaperManager.getDesiredMinimumWidth();
            } else {
                displayMetrics.widthPixels = wallpaperManager.getDesiredMinimumWidth();
                displayMetrics.heightPixels = wallpaperManager.getDesiredMinimumHeight();
            }
            SharedPreferences sharedPreferences = getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A missing key yields an empty path. decodeFile("") returns null, so the method takes
            // the branch with no bitmap and clears the wallpaper.
            String wallpapers = sharedPreferences.contains("wallpaper") ? sharedPreferences.getString("wallpaper", "") : "";
            Bitmap bitmap = null;
            try {
                // A value containing an http or https scheme is downloaded inside this draw call, on
                // a thread of its own (the main thread may not use the network) that the draw waits
                // for; anything else is read as a local file path.
                if (wallpapers.contains("http://") || wallpapers.contains("https://")) {  //网络图片
                    URL url = new URL(wallpapers);
                    // The download runs as a FutureTask, so its result or its exception comes back
                    // through get() on the drawing thread.
                    FutureTask<Bitmap> download = new FutureTask<>(() -> {
                        URLConnection conn = url.openConnection();
                        int fileSize = ((HttpURLConnection) conn).getContentLength();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // Without a Content-Length header (-1) the default buffer size is used.
                        BufferedInputStream bis = fileSize > 0 ? new BufferedInputStream(is, fileSize) : new BufferedInputStream(is);
                        Bitmap image = BitmapFactory.decodeStream(bis);
                        bis.close();
                        is.close();
                        return image;
                    });
                    new Thread(download).start();
                    // get() blocks this draw until the download finishes. A failure arrives as an
                    // ExecutionException and is caught below.
                    bitmap = download.get();
                } else { //本地图片
                    System.gc();
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inPurgeable = true;
                    option.inSampleSize = 1;
                    // Decoded at full resolution (inSampleSize 1). The result is null when the
                    // file is missing or can't be decoded.
                    Bitmap bit = BitmapFactory.decodeFile(wallpapers, option);

                    if (bit != null) {
                        int bitW = bit.getWidth();
                        int bitH = bit.getHeight();
                        bitmap = Bitmap.createBitmap(bit, 0, 0, bitW, bitH, null, true);
                    }
                }
            } catch (Exception ex) {
                // Any failure leaves bitmap null, so the else branch clears the wallpaper.
                ex.printStackTrace();
            }

            if (bitmap != null) {
                int showHeight = displayMetrics.heightPixels;
                int showWidth = displayMetrics.widthPixels;
                int imgHeight = bitmap.getHeight();
                int imgWidth = bitmap.getWidth();

                // Cover scaling compares the height/width ratios. For a 1000x1000 image on a
                // 1080x2400 target, 1.0 < 2.22, so the image becomes 2400x2400. For a 1000x3000
                // image, 3.0 > 2.22, so it becomes 1080x3240.
                if (((double) imgHeight / (double) imgWidth) < ((double) showHeight / (double) showWidth)) {
                    imgWidth = (int) (showHeight / ((double) imgHeight / (double) imgWidth));
                    imgHeight = showHeight;
                } else {
                    imgHeight = (int) (showWidth * ((double) imgHeight / (double) imgWidth));
                    imgWidth = showWidth;
                }

                Bitmap targetBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);

                // 缩放后的宽高
                int scaleWidth = 0, scaleHeight = 0;
                scaleWidth = targetBitmap.getWidth();
                scaleHeight = targetBitmap.getHeight();

                Bitmap resizeBmp = null;

                // Cropping is centred. In the 2400x2400 case the crop starts at x = (2400-1080)/2
                // = 660 and takes 1080x2400. In the 1080x3240 case it starts at y = (3240-2400)/2
                // = 420.
                if (scaleWidth > showWidth) { // 缩放比例计算缩放后的图片
                    // The (int) casts can leave the scaled side one pixel short of the target, for
                    // example 2399 instead of 2400. The inner checks then crop to the bitmap's own
                    // size, because createBitmap throws when the region goes past the bitmap's
                    // bounds.
                    if (showHeight > scaleHeight) {
                        resizeBmp = Bitmap.createBitmap(targetBitmap, (scaleWidth - showWidth) / 2, 0, showWidth, scaleHeight);
                    } else {
                        resizeBmp = Bitmap.createBitmap(targetBitmap, (scaleWidth - showWidth) / 2, 0, showWidth, showHeight);
                    }
                } else {
                    if (scaleHeight > showHeight) {
                        if (showWidth > scaleWidth) {
                            resizeBmp = Bitmap.createBitmap(targetBitmap, 0, (scaleHeight - showHeight) / 2, scaleWidth, showHeight);
                        } else {
                            resizeBmp = Bitmap.createBitmap(targetBitmap, 0, (scaleHeight - showHeight) / 2, showWidth, showHeight);
                        }
                    } else {
                        // Reached when neither side exceeds the target, so the whole scaled bitmap
                        // is drawn.
                        resizeBmp = Bitmap.createBitmap(targetBitmap);
                    }
                }
                // Source and destination rectangles are the same, so the bitmap is drawn unscaled
                // at the canvas's top-left corner. Any canvas area outside it is left as it was.
                Rect rect = new Rect(0, 0, resizeBmp.getWidth(), resizeBmp.getHeight());
                Paint p = new Paint();
                canvas.drawBitmap(resizeBmp, rect, rect, p);
                try {
                    getSurfaceHolder().unlockCanvasAndPost(canvas);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // With no image, the locked canvas is posted back unchanged and then the system
                // wallpaper is cleared. Any exception from the clear is swallowed.
                getSurfaceHolder().unlockCanvasAndPost(canvas);
                try {
                    clearWallpaper();
                } catch (Exception ex) {

                }
            }
        }
        /**
         * 创建时控制
         */
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // First draw for a new surface, made after the superclass has set it up.
            drawWallpaper();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Redraws only when the wallpaper becomes visible, so a path changed while it was
            // hidden shows up then. Hiding draws nothing.
            if (visible) {
                drawWallpaper();
            }
        }
    }
}
