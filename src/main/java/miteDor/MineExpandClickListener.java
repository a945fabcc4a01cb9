/*
 * Handles a tap on a MineAdapter row. For the two message-type titles it toggles the row's
 * expanded state, one row at a time; for any other title it passes the item to the hosting
 * fragment's play method.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.MineAdapter;
import com.belrerix.com.ui.mine.view.MineItemCallback;

public final class MineExpandClickListener implements View.OnClickListener {
    public final MineAdapter adapter;
    public final int position;
    public final VoiceBaseInfo info;

    public MineExpandClickListener(MineAdapter adapter, int position, VoiceBaseInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Titles are compared as exact strings, and a null title throws NullPointerException here.
        if (!adapter.title.equals("voice_type_weixin_msg") && !adapter.title.equals("voice_type_qq_msg")) {
            MineAdapter.MineItemListener listener = adapter.callback;
            if (listener != null) {
                ((MineItemCallback) listener).fragment.play(info, false);
            }
        } else {
            // Collapses the other rows first, so at most one stays expanded; flipping this row's
            // flag lets a second tap collapse it.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (i != position) {
                    adapter.items.get(i).isExpand = false;
                }
            }
            info.isExpand = !info.isExpand;
            adapter.notifyDataSetChanged();
        }
    }
}
