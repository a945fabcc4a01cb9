/*
 * Debug-level logging under one tag; a null message is logged as the text null.
 */
package logging;

import android.util.Log;

public final class LogUtil {
    public static final String TAG = "belrerix";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
