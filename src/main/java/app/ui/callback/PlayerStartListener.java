/*
 * Starts the MediaPlayer as soon as preparation completes, with no further call.
 */
package app.ui.callback;

import android.media.MediaPlayer;


public final class PlayerStartListener
		implements MediaPlayer.OnPreparedListener {

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
	}
}
