/*
 * Passes a tap on a MineAdapter row to the hosting fragment's play method, with the row's item and
 * false.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.MineAdapter;
import com.belrerix.com.ui.mine.view.MineItemCallback;

public final class MineItemClickListener implements View.OnClickListener {
    public final MineAdapter adapter;
    public final VoiceBaseInfo info;

    public MineItemClickListener(MineAdapter adapter, VoiceBaseInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        MineAdapter.MineItemListener listener = adapter.callback;
        // With no callback the tap does nothing; a callback that is not a MineItemCallback makes
        // the cast throw.
        if (listener != null) {
            ((MineItemCallback) listener).fragment.play(info, false);
        }
    }
}
