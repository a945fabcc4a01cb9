/*
 * One listener class serves both callbacks through a single untyped target, which each method
 * casts to the type its role expects: RecordFragment when a recording completes,
 * SettingPopupWindow when playback ends. It must be built with the target that matches the
 * interface it is registered under, or the cast throws ClassCastException.
 */
package androidx.camera.core;

import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.custom.RecordFragment;

import VelriRio.SettingPopupWindow;

/**
 * An app listener (not CameraX) whose target depends on the interface called: as the record
 * popup's listener the target is the RecordFragment, as a player listener it is the set-ringtone
 * popup that took over a playing row.
 */
public final class VoiceCompleteListener implements CommonListener.IOnVoiceRecordListener,
        CommonListener.IOnVoicePlayListener {

    public final Object target;

    public VoiceCompleteListener(Object target) {
        this.target = target;
    }

    /** The popup has already stored the take; it is shown first in the recordings list. */
    @Override
    public void onRecordComplete(LocalVoiceInfo localVoiceinfo) {
        RecordFragment fragment = (RecordFragment) target;
        // Inserting at index 0 and then notifying the whole adapter puts the new take at the top
        // of the list.
        fragment.voices.add(0, localVoiceinfo);
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Playback ended: the popup's play controls go back to idle, as PlayerPopupCompleteListener
     * does for the home list's popup.
     */
    @Override
    public void onPlayComplete() {
        SettingPopupWindow popup = (SettingPopupWindow) target;
        popup.playContainer.setSelected(false);
        popup.marqueeText.setRepeat(0);
        popup.marqueeText.stopMarquee(true);
        popup.playIcon.setImageResource(R.drawable.setting_play);
    }
}
