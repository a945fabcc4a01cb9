// Stand-in for Sentry's SentryLevel as app.qqlogin.QqSdkHelper (Sentry's class loader, merged)
// names it.
package diagnostics;

public enum LogLevel {
    DEBUG,
    ERROR
}
