/*
 * Ends playback of the incoming-call voice through PhoneBroadcastReceiver's static stopRingPlayer,
 * which acts on the receiver's own player rather than on the mp passed in.
 */
package com.belrerix.com.receiver;

import android.media.MediaPlayer;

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
