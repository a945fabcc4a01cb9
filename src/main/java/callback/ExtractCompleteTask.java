/*
 * run() calls the VoiceExtractRunnable built once from type and target; this class never reads
 * either value.
 */
package callback;

import app.ui.callback.VoiceExtractRunnable;

/** The extract success step under the name ExtraFragment uses; it is VoiceExtractRunnable. */
public final class ExtractCompleteTask implements Runnable {
    public final VoiceExtractRunnable task;

    public ExtractCompleteTask(int type, Object target) {
        this.task = new VoiceExtractRunnable(type, target);
    }

    @Override
    public void run() {
        task.run();
    }
}
