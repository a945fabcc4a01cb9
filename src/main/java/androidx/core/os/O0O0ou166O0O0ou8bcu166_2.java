package androidx.core.os;

import android.os.Trace;

public final class O0O0ou166O0O0ou8bcu166_2 {
    /**
     * The cookie comes first here but second in Trace, so keep the swap.
     */
    public static void oOoooĚoOoooюĚ(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }
}
