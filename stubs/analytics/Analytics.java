// Stand-in for the analytics SDK's entry object as StartupTask names it (read, not used).
package analytics;

public class Analytics {
    public static final Analytics instance = new Analytics();
}
