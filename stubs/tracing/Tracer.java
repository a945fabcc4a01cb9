// Stand-in for the analytics SDK's tracer as StartupTask names it: starts transactions and keeps
// the running one per thread.
package tracing;

public class Tracer {
    public static final ThreadLocal<Span> spans = new ThreadLocal<>();
    private static final Tracer CURRENT = new Tracer();

    public static Tracer current() {
        return CURRENT;
    }

    public Transaction startTransaction(String name, String operation, EventParams params) {
        Transaction transaction = new Transaction(name, operation, params);
        spans.set(transaction);
        return transaction;
    }
}
