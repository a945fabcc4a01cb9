/*
 * When a voice is chosen in the list, stores it as the fragment's current voice and opens
 * VoiceEditActivity for a result with request code 1, passing the voice in the "info" extra.
 */
package app.ui.callback;

import android.content.Intent;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.ui.custom.ShortExtraFragment;
import com.belrerix.com.ui.custom.VoiceEditActivity;

public final class ShortVoiceListener implements CustomAdapter.VoiceInfoListener {
    public final ShortExtraFragment fragment;

    public ShortVoiceListener(ShortExtraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVoiceAction(LocalVoiceInfo localVoiceInfo) {
        fragment.currentVoice = localVoiceInfo;
        Intent intent = new Intent(fragment.getActivity(), VoiceEditActivity.class);
        intent.putExtra("info", localVoiceInfo);
        fragment.startActivityForResult(intent, 1);
    }
}
