/*
 * Toggles preview playback of one home list item through the adapter's shared VoicePlayer; after
 * each click, no row except this one is flagged as playing.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.HomeAdapter;

import app.ringtone.VoicePlayer;

public final class HomeItemPlayClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int position;
    public final VoiceBaseInfo info;

    public HomeItemPlayClickListener(HomeAdapter adapter, int position, VoiceBaseInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Clears the flag on every other row so that only this row can show the playing state.
        for (int j = 0; j < adapter.items.size(); j++) {
            if (j != position) {
                adapter.items.get(j).isPlay = false;
            }
        }
        // The player is created lazily on the first click and reused afterwards.
        if (adapter.player == null) {
            adapter.player = new VoicePlayer();
        }
        adapter.player.getClass();
        // Stops the current audio first, so a second tap on a playing row silences it instead of
        // starting it again.
        VoicePlayer.stop();
        VoicePlayer player = adapter.player;
        // The listener is replaced on each click, so completion resets only this item.
        player.listener = new HomePlayCompleteListener(adapter, info);
        if (!info.isPlay) {
            info.isPlay = true;
            player.play(info.audioUrl);
            adapter.notifyDataSetChanged();
        } else {
            info.isPlay = false;
            adapter.notifyDataSetChanged();
        }
    }
}
