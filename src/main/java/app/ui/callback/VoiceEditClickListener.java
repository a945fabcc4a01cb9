/*
 * Toggles playback in the audio editor for kind 0 and dismisses a MessageDialog for any other
 * kind.
 */
package app.ui.callback;

import android.view.View;

import app.contact.ui.MessageDialog;
import com.belrerix.com.R;
import com.belrerix.com.ui.custom.VoiceEditActivity;

public final class VoiceEditClickListener
		implements View.OnClickListener {

	public final int kind;
	public final Object target;

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0: {
				VoiceEditActivity voiceEditActivity = (VoiceEditActivity) target;
				// Tag "0" means idle, and starting sets "1" and shows the pause icon. Otherwise
				// pausePlayback handles the playing state.
				if ("0".equals(voiceEditActivity.playButton.getTag())) {
					if (voiceEditActivity.mediaPlayer != null) {
						voiceEditActivity.mediaPlayer.start();
						// Positions are compared in milliseconds. With endSeconds 12.5, a position
						// past 12500 ms jumps back to the start: a startSeconds of 4.8 is cast to
						// 4 before multiplying, so playback seeks to 4000 ms.
						if (voiceEditActivity.mediaPlayer.getCurrentPosition() > voiceEditActivity.endSeconds * 1000.0F) {
							voiceEditActivity.mediaPlayer.seekTo((int) voiceEditActivity.startSeconds * 1000);
						}
					}
					voiceEditActivity.playButton.setTag("1");
					voiceEditActivity.playButton.setImageResource(R.drawable.audio_edit_play_pause);
				} else {
					voiceEditActivity.pausePlayback();
				}
				return;
			}
			default: {
				MessageDialog messageDialog = (MessageDialog) target;
				messageDialog.dismiss();
			}
		}
	}

	public VoiceEditClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
