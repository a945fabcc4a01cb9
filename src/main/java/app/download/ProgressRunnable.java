/*
 * Runnable posted from the download loop once per chunk read. It calls the FileCallback's
 * onProgress on the main thread.
 */
package app.download;

public final class ProgressRunnable implements Runnable {
    public final ResultCallback.FileCallback callback;

    public ProgressRunnable(ResultCallback.FileCallback callback, long bytesRead, long contentLength) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onProgress();
    }
}
