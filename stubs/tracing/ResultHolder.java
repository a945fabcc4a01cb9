// Stand-in for Sentry's Scope as the merged tracing code names it (io.sentry internals): the value
// handed to a ValueSink and the transaction bound to the scope, guarded by transactionLock.
package tracing;

public class ResultHolder {
    public final Object transactionLock = new Object();
    public Object value;
    public TracingTransaction transaction;

    public void setTransaction(TracingTransaction transaction) {
        synchronized (transactionLock) {
            this.transaction = transaction;
        }
    }
}
