/*
 * Handles a tap on one of ExtraFragment's clips by opening VoiceEditActivity for that clip.
 */
package callback;

import android.content.Intent;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.ui.custom.ExtraFragment;
import com.belrerix.com.ui.custom.VoiceEditActivity;

/**
 * Opens the editor for a tapped clip of ExtraFragment's list, as RecordVoiceListener does for the
 * recordings: the clip is remembered as selectedVoice, and the result comes back with request 1.
 */
public final class ExtraVoiceListener implements CustomAdapter.VoiceInfoListener {
    public final ExtraFragment fragment;

    public ExtraVoiceListener(ExtraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVoiceAction(LocalVoiceInfo localVoiceInfo) {
        // selectedVoice is set before the editor starts, so the fragment can tell which clip a
        // request 1 result belongs to.
        fragment.selectedVoice = localVoiceInfo;
        Intent intent = new Intent(fragment.getActivity(), VoiceEditActivity.class);
        // The clip travels under "info"; LocalVoiceInfo must be Serializable or Parcelable for
        // putExtra to accept it.
        intent.putExtra("info", localVoiceInfo);
        fragment.startActivityForResult(intent, 1);
    }
}
