/*
 * Runnable that forwards a completion event to the listener stored on the given VoicePlayer and
 * does nothing when no listener is set.
 */
package app.ringtone;

import com.belrerix.com.data.CommonListener;

public final class PlayCompleteTask implements Runnable {

    public final VoicePlayer player;


    public PlayCompleteTask(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        CommonListener.IOnVoicePlayListener playListener = player.listener;
        if (playListener != null) {
            playListener.onPlayComplete();
        }
    }
}
