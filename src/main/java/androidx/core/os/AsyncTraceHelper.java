/*
 * A static wrapper that opens an async trace section; the matching end call needs the same name
 * and cookie.
 */
package androidx.core.os;

import android.os.Trace;

public final class AsyncTraceHelper {
    /**
     * The cookie comes first here but second in Trace, so keep the swap.
     */
    public static void beginAsyncSection(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }
}
