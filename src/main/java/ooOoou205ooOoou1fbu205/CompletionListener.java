package ooOoou205ooOoou1fbu205;

import android.media.MediaPlayer;

import com.belrerix.com.receiver.PhoneBroadcastReceiver;

/**
 * End of the incoming-call voice (it loops, so this comes only when looping fails): the receiver's
 * player is stopped and freed.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final PhoneBroadcastReceiver receiver;

    public CompletionListener(PhoneBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        PhoneBroadcastReceiver.stopRingPlayer();
    }
}
