// Stand-in for Sentry's hub options as the merged tracing code names it (io.sentry internals): it
// hands out the logger debug messages go to.
package tracing;

import android.util.Log;

public class ScopeHub {
    public interface Logger {
        void log(LogLevel level, String message, Object... args);
    }

    private final Logger logger = (level, message, args) -> {
        if (level != LogLevel.DEBUG || Log.isLoggable("Sentry", Log.DEBUG)) {
            // ERROR and FATAL go out at Log.WARN here; Sentry's AndroidLogger uses Log.ERROR and
            // Log.ASSERT.
            Log.println(level == LogLevel.DEBUG ? Log.DEBUG : level == LogLevel.INFO ? Log.INFO : Log.WARN,
                    "Sentry", String.format(message, args));
        }
    };

    public Logger getLogger() {
        return logger;
    }
}
