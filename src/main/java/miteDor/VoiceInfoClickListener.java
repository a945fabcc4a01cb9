/*
 * Passes a click on a voice row to the adapter's voiceListener, handing over that row's
 * LocalVoiceInfo.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

public final class VoiceInfoClickListener implements View.OnClickListener {
    public final LocalVoiceInfo voiceInfo;
    public final CustomAdapter customAdapter;

    public VoiceInfoClickListener(CustomAdapter customAdapter, LocalVoiceInfo localVoiceInfo) {
        this.customAdapter = customAdapter;
        this.voiceInfo = localVoiceInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CustomAdapter.VoiceInfoListener voiceInfoListener = customAdapter.voiceListener;
        // If no listener is registered, the click is ignored. The owner must set voiceListener
        // before taps have any effect.
        if (voiceInfoListener != null) {
            voiceInfoListener.onVoiceAction(voiceInfo);
        }
    }
}
