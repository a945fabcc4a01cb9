package com.belrerix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Android plays for the app under Robolectric: it launches the manifest's
 * LAUNCHER activity, runs the main looper while the app works, and starts the activities that the
 * app asks for, the way the system would.
 */
public final class AppHost {
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Creates the manifest's content providers, as the process start does (Robolectric does not).
     * Tests share one JVM: BasePopup's SDK, which its provider sets up once per process, still
     * holds an earlier test's Application, so it is cleared first.
     */
    @SuppressWarnings("unchecked")
    private static void installProviders(Application app) {
        try {
            Field sdkApp = Class.forName("razerdp.basepopup.BasePopupSDK").getDeclaredField("mApplicationContext");
            sdkApp.setAccessible(true);
            sdkApp.set(null, null);
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and starts the activities the app asks for, until the condition holds. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public void runFor(long ms) {
        runUntil(() -> false, ms);
    }

    /** Lets 20 ms of the app's clock pass on the main looper, starts what the app asked for and
     * destroys the activities that finished. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < controllers.size(); i++) {
            Intent next = shadowOf(controllers.get(i).get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            start(next);
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy(); // the system destroys a finished activity
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity in front: the last started one that is not finishing. */
    public Activity front() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The window shown on top: the latest showing dialog, else the front activity's. */
    public View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return front().getWindow().getDecorView();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
