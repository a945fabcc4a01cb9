// Stand-in for the analytics SDK's session (a tracking service, not rebuilt): one per process.
package analytics;

public final class AnalyticsSession {
    public static final AnalyticsSession INSTANCE = new AnalyticsSession();

    private AnalyticsSession() {
    }
}
