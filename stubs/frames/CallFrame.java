// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame, as AppUtils names it.
package frames;

public interface CallFrame {
    StackTraceElement getStackTraceElement();
}
