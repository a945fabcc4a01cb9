/*
 * Resets the settings popup's play controls when playback ends. It deselects the play area, stops
 * and rewinds the scrolling title, and switches the icon back to the stop drawable.
 */
package VelriRio;

import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;

public final class VoicePlayListener implements CommonListener.IOnVoicePlayListener {

    public final SettingPopupWindow holder;

    public VoicePlayListener(SettingPopupWindow holder) {
        this.holder = holder;
    }

    @Override // com.belrerix.com.data.CommonListener.IOnVoicePlayListener
    public void onPlayComplete() {
        holder.playContainer.setSelected(false);
        holder.marqueeText.setRepeat(0);
        holder.marqueeText.reset(true);
        holder.playIcon.setImageResource(R.drawable.icon_stop);
    }
}
