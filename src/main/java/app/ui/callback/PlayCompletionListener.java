/*
 * When playback ends, puts the editor's play button back to its idle state, with tag "0" and the
 * play icon, which VoiceEditClickListener reads to start playback on the next click.
 */
package app.ui.callback;

import android.media.MediaPlayer;

import com.belrerix.com.R;
import com.belrerix.com.ui.custom.VoiceEditActivity;

public final class PlayCompletionListener
		implements MediaPlayer.OnCompletionListener {

	public final VoiceEditActivity activity;

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		activity.playButton.setTag("0");
		activity.playButton.setImageResource(R.drawable.audio_edit_play_play);
	}

	public PlayCompletionListener(VoiceEditActivity activity) {
		this.activity = activity;
	}
}
