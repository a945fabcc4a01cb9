/*
 * Puts a newly added voice at the head of the fragment's list as the only one in use. Every
 * existing entry is cleared first, then the new item is marked, inserted at index 0, and the whole
 * adapter is redrawn.
 */
package DorviNo;

import androidx.lifecycle.Observer;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 添加语音(会更新语音的使用状态)
 *
 */
public final class VoiceAddObserver implements Observer<VoiceBaseInfo> {
    public final MineItemFragment fragment;

    @Override
    public void onChanged(VoiceBaseInfo mdl) {
        for (int i = 0; i < fragment.voiceList.size(); i++) {
            fragment.voiceList.get(i).isUsing = false;
        }
        mdl.isUsing = true;
        fragment.voiceList.add(0, mdl);
        fragment.adapter.notifyDataSetChanged();
    }

    public VoiceAddObserver(MineItemFragment fragment) {
        this.fragment = fragment;
    }
}
