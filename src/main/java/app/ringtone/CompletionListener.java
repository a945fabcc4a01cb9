/*
 * When playback finishes, resets the shared VoicePlayer state and then posts a PlayCompleteTask so
 * the player's listener hears of the completion.
 */
package app.ringtone;

import android.media.MediaPlayer;
import android.os.Handler;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final VoicePlayer player;

    public CompletionListener(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VoicePlayer.reset();
        // The no-argument Handler binds to the current thread's Looper, so the listener runs on
        // that thread after this callback returns.
        new Handler().post(new PlayCompleteTask(player));
    }
}
