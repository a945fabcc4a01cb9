// Stand-in for the value-source contract that R8 merged into TransitionInterpolator (a library
// lambda interface with one no-argument getter).
package tracing;

public final class TransitionContracts {
    private TransitionContracts() {
    }

    public interface ValueSource {
        Object getValue();
    }
}
