// Stand-in for Sentry's Scope callback (Scope.IWithTransaction and kin) as the merged tracing code
// names it (io.sentry internals).
package tracing;

public interface ValueSink {
    void onResult(ResultHolder resultHolder);
}
