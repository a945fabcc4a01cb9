/*
 * Works out again which voices are in use from the saved remote paths for the fragment's current
 * voice type, then sorts the list with VoiceComparator and redraws it. More than one voice can end
 * up in use.
 */
package DorviNo;

import androidx.lifecycle.Observer;

import app.ringtone.VoiceComparator;
import app.ringtone.VoiceSettingsUtils;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemFragment;

import java.util.Collections;
import java.util.List;

/**
 * 更新语音的使用状态并排序
 *
 */
public final class VoiceSortObserver implements Observer<Boolean> {
    public final MineItemFragment fragment;

    @Override
    public void onChanged(Boolean aBoolean) {
        List<String> paths = VoiceSettingsUtils.getRemotePaths(fragment.getActivity(), fragment.voiceType);
        // All flags are cleared first, so voices that are no longer saved lose their in-use mark.
        int i = 0;
        for (; i < fragment.voiceList.size(); i++) {
            fragment.voiceList.get(i).isUsing = false;
        }
        for (VoiceBaseInfo mdl : fragment.voiceList) {
            // contains matches audioUrl by equals. For example, paths [a, b] with urls a, c, b
            // marks the first and third entries.
            if (paths.contains(mdl.audioUrl)) {
                mdl.isUsing = true;
            }
        }
        Collections.sort(fragment.voiceList, new VoiceComparator());
        fragment.adapter.notifyDataSetChanged();
    }

    public VoiceSortObserver(MineItemFragment fragment) {
        this.fragment = fragment;
    }
}
