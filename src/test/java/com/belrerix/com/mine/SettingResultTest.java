/*
 * Drives the permission and wallpaper result screen end to end through MineApp. open() walks from
 * the mine page through the settings screen to SettingResultActivity. Each test then clicks a
 * control, checks which system intent was asked for, changes system state from outside and brings
 * the screen to the front again. The write-settings app-op and the running-service list are
 * changed before returnToFront, and the screen shows the new state after it comes back. The @After
 * hook stops StandInBackend so the next test starts without it running.
 */
package com.belrerix.com.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import backend.StandInBackend;

import com.belrerix.com.R;
import com.belrerix.com.service.WallpaperService;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Issue 9, job 5: the access / wallpaper result screen, reached from the settings row. */
@RunWith(RobolectricTestRunner.class)
public class SettingResultTest {
    /**
     * Set by open(); both tests reach the host, the front activity and the intents asked for
     * through it.
     */
    MineApp app;

    @After
    public void stop() {
        StandInBackend.stop();
    }

    /**
     * The predicate given to each tap names the activity that must be in front next, so the final
     * cast only runs on a SettingResultActivity.
     */
    SettingResultActivity open() throws Exception {
        app = new MineApp().start();
        app.openMine();
        app.tap(R.id.iv_setting, () -> app.host.front() instanceof SettingActivity);
        app.tap(R.id.rl_permission, () -> app.host.front() instanceof SettingResultActivity);
        return (SettingResultActivity) app.host.front();
    }

    /**
     * Reads a TextView's current text; a ClassCastException follows if the id names another kind
     * of view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccessStateAndOpensItsSystemScreen() throws Exception {
        // The op is denied before the screen opens, so its first render shows the
        // not-yet-authorised label.
        MineApp.setAppOp("android:write_settings", false);
        SettingResultActivity result = open();
        assertEquals("去授权", text(result, R.id.status_text));
        assertEquals("去设置", text(result, R.id.selectWallpaperButton));
        assertEquals("如未设置壁纸，铃声会失效哦~", text(result, R.id.hintText));

        // The click must ask for the system write-settings screen scoped to this app, which is why
        // the data string is "package:" plus the package name.
        result.findViewById(R.id.status_text).performClick();
        Intent asked = app.asked(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        assertEquals("package:" + result.getPackageName(), asked.getDataString());
        // granted in the system screen, then back
        MineApp.setAppOp("android:write_settings", true);
        // The new label only appears after the screen is resumed. After that the label reads
        // authorised and the control is disabled, so it cannot be asked again.
        app.returnToFront();
        assertEquals("已授权", text(result, R.id.status_text));
        assertFalse(result.findViewById(R.id.status_text).isEnabled());

        // Back finishes the result screen and leaves the settings screen on top.
        app.tap(R.id.backButton, result::isFinishing);
        assertTrue(app.host.front() instanceof SettingActivity);
    }

    @Test
    public void selectWallpaperStoresThePickedImageAndOpensTheLiveWallpaperChooser() throws Exception {
        SettingResultActivity result = open();
        MineApp.grantAccess(false);
        // the system's live wallpaper chooser
        Intent chooser = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Registers an activity for the live chooser intent, so the package manager resolves that
        // intent in this test.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.wallpaper.livepicker";
        info.activityInfo.name = "LiveWallpaperChange";
        shadowOf(result.getPackageManager()).addResolveInfoForIntent(chooser, info);

        // The first tap only prompts with a toast and asks for any image through
        // ACTION_GET_CONTENT.
        result.findViewById(R.id.selectWallpaperButton).performClick();
        assertEquals("请选择壁纸", ShadowToast.getTextOfLatestToast());
        Intent pick = app.asked(Intent.ACTION_GET_CONTENT);
        assertEquals("image/*", pick.getType());
        // A real 40 by 30 PNG is written into the cache so there is a readable file behind the
        // returned file URI.
        File photo = new File(result.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning RESULT_OK for the pick intent drives the screen's result handling. Afterwards
        // the "wallpaper" preference must name an existing file, and the live chooser must have
        // been asked for with WallpaperService as its component.
        shadowOf(result).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent live = app.asked(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        assertEquals(new ComponentName(result, WallpaperService.class),
                live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        String wallpaper = result.getSharedPreferences("specialvoice", Context.MODE_PRIVATE).getString("wallpaper", "");
        assertTrue(wallpaper, new File(wallpaper).isFile());

        // the user sets it: the system runs the live wallpaper
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // Listing WallpaperService among the running services is the state the screen reads on
        // return. After returnToFront the button and the hint change to the set state.
        running.service = new ComponentName(result, WallpaperService.class);
        shadowOf((ActivityManager) result.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        app.returnToFront();
        assertEquals("已设置", text(result, R.id.selectWallpaperButton));
        assertEquals("就差最后一步就成功啦~", text(result, R.id.hintText));
    }
}
