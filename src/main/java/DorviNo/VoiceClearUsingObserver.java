/*
 * Marks every voice in the fragment's list as not in use each time the observed Boolean changes,
 * whatever its value, then redraws the adapter. The list's order and contents stay as they are.
 */
package DorviNo;

import androidx.lifecycle.Observer;

import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 清理语音的使用状态
 *
 */
public final class VoiceClearUsingObserver implements Observer<Boolean> {
    public final MineItemFragment fragment;

    @Override
    public void onChanged(Boolean aBoolean) {
        for (int i = 0; i < fragment.voiceList.size(); i++) {
            fragment.voiceList.get(i).isUsing = false;
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public VoiceClearUsingObserver(MineItemFragment fragment) {
        this.fragment = fragment;
    }
}
