/*
 * Adapter constructor only: it takes the Context the Custom lists hold and passes it to
 * SettingPopupWindow as an Activity.
 */
package popup;

import android.app.Activity;
import android.content.Context;

import com.belrerix.com.data.entity.VoiceBaseInfo;

import VelriRio.SettingPopupWindow;

/**
 * The set-ringtone popup (VelriRio.SettingPopupWindow) under the name the Custom lists open it by;
 * the context they hand over is their activity.
 */
public class PreviewPopup extends SettingPopupWindow {

    public PreviewPopup(Context context, VoiceBaseInfo info) {
        // Throws ClassCastException for any Context that is not an Activity, such as an
        // application context.
        super((Activity) context, info);
    }
}
