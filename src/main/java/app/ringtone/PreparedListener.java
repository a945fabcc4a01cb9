/*
 * Starts the shared static VoicePlayer media player as soon as asynchronous preparation has
 * finished.
 */
package app.ringtone;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VoicePlayer.mediaPlayer.start();
    }
}
