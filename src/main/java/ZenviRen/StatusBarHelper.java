/*
 * Adjusts the window's status bar through reflection. First a flag bit is set on the window
 * attributes. Then one dark-icon bit is cleared through private LayoutParams fields. Only if that
 * reflection throws does it try a vendor setExtraFlags method instead. Failures in either
 * reflective path are ignored silently.
 */
package ZenviRen;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarHelper {
    public static void setLightStatusBarIcons(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= 0x4000000;  // FLAG_TRANSLUCENT_STATUS
        window.setAttributes(layoutParams);

        // Meizu: clear the dark status bar icon flag
        boolean meizuSuccess = false;
        try {
            WindowManager.LayoutParams meizuParams = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            flags.setAccessible(true);
            // The field is static, so it is read with a null target. The instance field is read
            // from the params object.
            int bit = darkFlag.getInt(null);
            int value = flags.getInt(meizuParams);
            // Only the dark-icon bit is cleared; the other vendor flag bits are kept.
            flags.setInt(meizuParams, value & ~bit);
            window.setAttributes(meizuParams);
            meizuSuccess = true;
        } catch (Exception ignored) {
        }

        if (!meizuSuccess) {
            // MIUI fallback: clear the dark mode extra flag
            Class clazz = window.getClass();
            try {
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                Method extraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing 0 as the value with the flag as the mask clears that bit.
                extraFlagsMethod.invoke(window, 0, darkModeFlag);
            } catch (Exception ignored) {
            }
        }
    }
}
