// Stand-in for Sentry's ILogger as app.qqlogin.QqSdkHelper names it: writes to the Android log.
package diagnostics;

import android.util.Log;

public class DiagnosticLogger {
    public void log(LogLevel level, String message, Throwable throwable) {
        Log.println(level == LogLevel.ERROR ? Log.ERROR : Log.DEBUG, "Sentry",
                message + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : ""));
    }
}
