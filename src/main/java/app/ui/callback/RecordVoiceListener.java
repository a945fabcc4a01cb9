/*
 * Bridges two callbacks onto one stored target whose real type depends on the interface called:
 * onComplete treats it as a PicturePreviewActivity and passes the query result to appendPage,
 * while onVoiceAction treats it as a RecordFragment. An object of the other kind fails the cast at
 * runtime.
 */
package app.ui.callback;

import android.content.Intent;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.ui.custom.RecordFragment;
import com.belrerix.com.ui.custom.VoiceEditActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.listener.OnQueryDataResultListener;

import java.util.List;

public final class RecordVoiceListener implements CustomAdapter.VoiceInfoListener, OnQueryDataResultListener {

    public final Object fragment;

    public RecordVoiceListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(List list, int i, boolean z) {
        PicturePreviewActivity.appendPage((PicturePreviewActivity) fragment, list, i, z);
    }

    @Override
    public final void onVoiceAction(LocalVoiceInfo localVoiceInfo) {
        RecordFragment recordFragment = (RecordFragment) this.fragment;
        // The chosen voice is stored on the fragment before the editor opens with request code 1
        // and the voice in the "info" extra.
        recordFragment.selectedVoice = localVoiceInfo;
        Intent intent = new Intent(recordFragment.getActivity(), VoiceEditActivity.class);
        intent.putExtra("info", localVoiceInfo);
        recordFragment.startActivityForResult(intent, 1);
    }
}
