// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, as AppUtils names it.
package suspension;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = new Object();

    private SuspendState() {
    }
}
