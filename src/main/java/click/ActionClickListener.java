/*
 * On a click, casts target to SettingPopupWindow and calls jumpToResult(true, true).
 */
package click;

import android.view.View;

import VelriRio.SettingPopupWindow;

/**
 * The set-ringtone popup's "open permission" link: opens the permission page (SettingResultActivity)
 * and closes the popup.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((SettingPopupWindow) target).jumpToResult(true, true);
    }
}
