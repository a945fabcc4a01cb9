/*
 * Toggles playback of one voice item in a list where only this item may stay marked as playing. It
 * clears the flag on every other item and creates the adapter's shared VoicePlayer if needed. It
 * then sets a new VoicePlayPermissionListener for this voice, and either starts the clip or only
 * clears its flag, redrawing the list in both cases.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

import app.ringtone.VoicePlayer;

public final class VoicePlayToggleListener implements View.OnClickListener {
    public final int position;
    public final LocalVoiceInfo voiceInfo;
    public final CustomAdapter customAdapter;

    public VoicePlayToggleListener(CustomAdapter customAdapter, int position, LocalVoiceInfo localVoiceInfo) {
        this.customAdapter = customAdapter;
        this.position = position;
        this.voiceInfo = localVoiceInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // stop every other item
        for (int j = 0; j < customAdapter.items.size(); j++) {
            if (j != position) {
                customAdapter.items.get(j).isPlay = false;
            }
        }
        if (customAdapter.player == null) {
            customAdapter.player = new VoicePlayer();
        }
        VoicePlayer.release();
        customAdapter.player.listener = new VoicePlayPermissionListener(customAdapter, voiceInfo);
        // isPlay chooses the branch. If it is false, the clip at audioPath is played and marked as
        // playing. If it is true, only the flag is cleared and play is not called.
        if (!voiceInfo.isPlay) {
            voiceInfo.isPlay = true;
            customAdapter.player.play(voiceInfo.audioPath);
            customAdapter.notifyDataSetChanged();
            return;
        }
        voiceInfo.isPlay = false;
        customAdapter.notifyDataSetChanged();
    }
}
