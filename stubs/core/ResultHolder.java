// Stand-in for Sentry's Scope as the gesture code merged into app.home names it (io.sentry
// internals): the transaction bound to the scope (owner), its lock, and release() to unbind it.
package core;

public class ResultHolder {
    public final Object lock = new Object();
    public Object owner;

    public void release() {
        synchronized (lock) {
            owner = null;
        }
    }
}
