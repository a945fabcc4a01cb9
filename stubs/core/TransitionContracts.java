// Stand-in for the supplier interface of the Sentry code merged into app.home (io.sentry internals).
package core;

public final class TransitionContracts {
    private TransitionContracts() {
    }

    public interface ValueProvider {
        Object getValue();
    }
}
