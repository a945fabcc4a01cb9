/*
 * Singleton logger whose messages are all tagged AppLogger.
 */
package log;

import android.util.Log;

/** A small logger: log(priority, format, args) writes the formatted text to Logcat. */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void log(int priority, String format, Object... args) {
        // Without arguments the format is logged verbatim, so a stray percent sign in it causes no
        // formatting error.
        Log.println(priority, "AppLogger", args == null || args.length == 0 ? format : String.format(format, args));
    }
}
