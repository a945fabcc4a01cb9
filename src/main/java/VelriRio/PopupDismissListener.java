/*
 * Stops voice playback when the settings popup is dismissed, but only while its owner holds an
 * audio player; the stop call itself is static.
 */
package VelriRio;

import android.widget.PopupWindow;

import app.ringtone.VoicePlayer;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SettingPopupWindow owner;

    @Override
    public final void onDismiss() {
        if (owner.audioPlayer != null) {
            VoicePlayer.stop();
        }
    }

    public PopupDismissListener(SettingPopupWindow owner) {
        this.owner = owner;
    }
}
