/*
 * run() calls the VideoExtractRunnable built once from type and target; this class never reads
 * either value.
 */
package callback;

import app.ui.callback.VideoExtractRunnable;

/** The extract failure step under the name ExtraFragment uses; it is VideoExtractRunnable. */
public final class ExtractFailedTask implements Runnable {
    public final VideoExtractRunnable task;

    public ExtractFailedTask(int type, Object target) {
        this.task = new VideoExtractRunnable(type, target);
    }

    @Override
    public void run() {
        task.run();
    }
}
