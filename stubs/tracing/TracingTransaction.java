// Stand-in for Sentry's ITransaction as the merged tracing code names it (io.sentry internals).
package tracing;

public interface TracingTransaction {
    String getName();
}
