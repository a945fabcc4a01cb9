/*
 * Every check goes through Settings.System.canWrite. isGranted and requestPermission are other
 * names for hasWriteSettings and requestWriteSettings, and the Activity overload of
 * openWriteSettings defers to the Context one.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The WRITE_SETTINGS permission (needed to change the system alarm and ringtone): whether the app
 * holds it, and the system screen where the user grants it.
 */
public final class PermissionHelper {

    public static boolean hasWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    public static boolean isGranted(Context context) {
        return hasWriteSettings(context);
    }

    /**
     * Opens the grant screen only while the permission is missing.
     */
    public static void requestWriteSettings(Context context) {
        if (!hasWriteSettings(context)) {
            openWriteSettings(context);
        }
    }

    public static void requestPermission(Context context) {
        requestWriteSettings(context);
    }

    public static void openWriteSettings(Activity activity) {
        // The cast picks the Context overload; without it this call would resolve to itself and
        // recurse.
        openWriteSettings((Context) activity);
    }

    /**
     * From a service or another non-activity context the screen opens in a new task.
     */
    public static void openWriteSettings(Context context) {
        // The package uri opens the grant screen on this app's own entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without this flag throws, so the
            // flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
