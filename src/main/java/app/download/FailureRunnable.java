/*
 * Runnable posted to the main handler to report a failed download by calling the callback's
 * onFailure on the main thread.
 */
package app.download;

import okhttp3.internal.connection.RealCall;

public final class FailureRunnable implements Runnable {
    public final ResultCallback callback;

    public FailureRunnable(ResultCallback resultCallback, RealCall realCall, Exception exc) {
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        this.callback.onFailure();
    }
}
