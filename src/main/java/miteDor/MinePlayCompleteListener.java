/*
 * Clears a MineAdapter item's playing flag when its audio finishes, then refreshes the adapter so
 * the row shows as stopped.
 */
package miteDor;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.MineAdapter;

public final class MinePlayCompleteListener implements CommonListener.IOnVoicePlayListener {
    public final MineAdapter adapter;
    public final VoiceBaseInfo info;

    public MinePlayCompleteListener(MineAdapter adapter, VoiceBaseInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onPlayComplete() {
        // Throws NullPointerException if the adapter is null, before the flag is changed.
        adapter.getClass();
        info.isPlay = false;
        adapter.notifyDataSetChanged();
    }
}
