package miteDor;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.HomeAdapter;

/**
 * Completion listener for a HomeAdapter row. It clears the item's play flag and redraws the whole
 * list.
 */
public final class HomePlayCompleteListener implements CommonListener.IOnVoicePlayListener {
    public final Object adapter;
    public final Object info;

    public HomePlayCompleteListener(HomeAdapter adapter, VoiceBaseInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onPlayComplete() {
        RecyclerView.Adapter adapter = (HomeAdapter) this.adapter;
        VoiceBaseInfo info = (VoiceBaseInfo) this.info;
        adapter.getClass();
        info.isPlay = false;
        adapter.notifyDataSetChanged();
    }
}
