/*
 * Captures the adapter, the row's VoiceBaseInfo and its view holder, and hands every click to one
 * HomeItemClickListener built from them; a rebound row needs a new listener to act on new data.
 */
package listener;

import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.HomeAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import miteDor.HomeItemClickListener;

/**
 * A ring row's set button under the name HomeAdapter uses; it is miteDor.HomeItemClickListener.
 */
public final class HomeItemOptionClickListener implements View.OnClickListener {
    public final HomeItemClickListener action;

    public HomeItemOptionClickListener(HomeAdapter adapter, VoiceBaseInfo info, RViewHolder holder) {
        this.action = new HomeItemClickListener(adapter, info, holder);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
