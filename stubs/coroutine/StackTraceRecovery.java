// Stand-in for kotlinx.coroutines' stack-trace recovery (recoverStackTrace), as AppUtils names it.
package coroutine;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class StackTraceRecovery {
    private StackTraceRecovery() {
    }

    /** Adds the suspended call frame to the cause's stack trace and returns the cause. */
    public static Throwable recover(Throwable cause, CoroutineStackFrame callFrame) {
        // This edits the cause itself, while kotlinx copies the exception and adds each caller
        // frame.
        StackTraceElement element = callFrame.getStackTraceElement();
        if (element != null) {
            StackTraceElement[] trace = cause.getStackTrace();
            StackTraceElement[] recovered = new StackTraceElement[trace.length + 1];
            recovered[0] = element;
            System.arraycopy(trace, 0, recovered, 1, trace.length);
            cause.setStackTrace(recovered);
        }
        return cause;
    }
}
