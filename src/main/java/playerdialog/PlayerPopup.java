/*
 * Subclass that adds nothing: the Home list gets exactly SettingPopupWindow's behaviour for the
 * chosen voice.
 */
package playerdialog;

import android.app.Activity;

import com.belrerix.com.data.entity.VoiceBaseInfo;

import VelriRio.SettingPopupWindow;

/**
 * The set-ringtone popup (VelriRio.SettingPopupWindow) under the name the Home list opens it by.
 */
public class PlayerPopup extends SettingPopupWindow {

    public PlayerPopup(Activity activity, VoiceBaseInfo info) {
        super(activity, info);
    }
}
