/*
 * Switches the status bar to dark icons for a light background, choosing one of three mechanisms
 * by an integer mode. The two vendor modes reach hidden window fields and methods through
 * reflection. Any failure there is only printed, leaving the status bar unchanged, and modes other
 * than 0, 1 and 3 do nothing.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {

    // mode 0: MIUI, 1: Meizu, 3: system light status bar (API 23+)
    public static void setLightStatusBar(Activity activity, int mode) {
        if (mode != 0) {
            switch (mode) {
                case 1:
                    try {
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        // The dark-icon bit is a static field and the current flags an instance
                        // field of the layout params; both are private, so setAccessible is needed
                        // before reading them.
                        Field darkFlag = WindowManager.LayoutParams.class
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field meizuFlags = WindowManager.LayoutParams.class
                                .getDeclaredField("meizuFlags");
                        darkFlag.setAccessible(true);
                        meizuFlags.setAccessible(true);
                        int bit = darkFlag.getInt(null);
                        int value = meizuFlags.getInt(lp);
                        // OR-ing keeps the flags already set while adding the dark-icon bit;
                        // setAttributes then applies the changed params to the window.
                        meizuFlags.setInt(lp, value | bit);
                        window.setAttributes(lp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 3:
                    // Below API 23 this mode changes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // This replaces every other system UI visibility flag on the decor view,
                        // and LAYOUT_FULLSCREEN lets content draw under the status bar.
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                    break;
            }

        } else {
            try {
                Class<?> clazz = activity.getWindow().getClass();
                Class<?> layoutParams =
                        Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method method =
                        clazz.getMethod("setExtraFlags", int.class, int.class);
                method
                        .invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
