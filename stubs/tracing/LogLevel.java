// Stand-in for Sentry's SentryLevel as the merged tracing code names it (io.sentry internals).
package tracing;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
