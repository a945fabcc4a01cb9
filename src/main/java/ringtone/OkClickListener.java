/*
 * Forwarding listener: it keeps one popup and routes every click, with the clicked view, to that
 * popup's onClick, so the checks and permission requests run there.
 */
package ringtone;

import android.view.View;

import VelriRio.SettingPopupWindow;

/**
 * The OK button of the set-ringtone popup: hands the click to the popup, whose onClick checks the
 * choices and starts the permission requests.
 */
public final class OkClickListener implements View.OnClickListener {
    public final SettingPopupWindow popup;

    public OkClickListener(SettingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.onClick(view);
    }
}
