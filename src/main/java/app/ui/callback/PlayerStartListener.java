package app.ui.callback;

import android.media.MediaPlayer;

import com.belrerix.com.ui.custom.VoiceEditActivity;

public final class PlayerStartListener
		implements MediaPlayer.OnPreparedListener {

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		int flag = VoiceEditActivity.DEFAULT_FLAG;
		mediaPlayer.start();
	}
}
