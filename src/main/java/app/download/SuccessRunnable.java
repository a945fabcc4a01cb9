/*
 * Runnable posted once a download completes. It passes the written File to the callback's
 * onSuccess on the main thread.
 */
package app.download;

import java.io.File;

public final class SuccessRunnable implements Runnable {
    public final ResultCallback callback;
    public final Object file;

    public SuccessRunnable(ResultCallback resultCallback, File file) {
        this.callback = resultCallback;
        this.file = file;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.file);
    }
}
