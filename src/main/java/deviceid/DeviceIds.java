/*
 * Reads the IMEI and the Android ID, turning every failure into an empty string so callers never
 * see null. getImei checks the phone-state permission first and then picks the API by SDK level;
 * getAndroidId reads the secure setting directly. cachedOaid is a plain static slot with no
 * reading logic of its own.
 */
package deviceid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers sent with logins and the start report. Each getter gives "" when the
 * identifier cannot be read (no permission, or not available to apps on this Android version).
 */
public class DeviceIds {
    /** OAID cached for this process (filled by StartupTask). */
    public static String cachedOaid;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Catching RuntimeException also covers the SecurityException that newer Android versions
        // throw even when the permission is granted, so that case also yields the empty string.
        try {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            // getImei exists only from API 26; older devices fall back to getDeviceId.
            String imei = Build.VERSION.SDK_INT >= 26 ? manager.getImei() : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
