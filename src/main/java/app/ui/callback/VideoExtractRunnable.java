/*
 * Runs one of two actions by type code: 0 closes the loading indicator and shows an
 * extraction-failed toast through the fragment of the extract thread behind the listener, and any
 * other code starts playback in a PicturePlayAudioActivity.
 */
package app.ui.callback;

import app.ui.common.LoadingHelper;

import com.belrerix.com.ui.custom.ExtraFragment;
import com.luck.picture.lib.PicturePlayAudioActivity;

public final class VideoExtractRunnable implements Runnable {
    public final int type;
    public final Object target;

    public VideoExtractRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LoadingHelper.dismiss();
                ((ExtraFragment.AudioExtractThread.ExtractListener) this.target)
                        .thread.fragment.showExtractFailedToast("提取失败");
                return;
            default:
                PicturePlayAudioActivity.playAudio((PicturePlayAudioActivity)this.target);
                return;
        }
    }
}
