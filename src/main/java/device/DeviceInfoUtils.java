/*
 * Static forwarders to DeviceIds, so each returns an empty string rather than null when the
 * identifier cannot be read.
 */
package device;

import android.content.Context;

/**
 * The device identifiers under the names the SMS login uses; see deviceid.DeviceIds.
 */
public final class DeviceInfoUtils {
    public static String readImei(Context context) {
        return deviceid.DeviceIds.getImei(context);
    }

    public static String readAndroidId(Context context) {
        return deviceid.DeviceIds.getAndroidId(context);
    }
}
