/*
 * Builds the record popup once, from the activity and the record listener, and shows it where the
 * caller asks.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.data.CommonListener;

import VelriRio.VoiceRecordPopup;

/** The record popup under the name PermissionTabCallback uses; it is VelriRio.VoiceRecordPopup. */
public final class RecordPanel {
    public final VoiceRecordPopup popup;

    public RecordPanel(FragmentActivity activity, CommonListener.IOnVoiceRecordListener listener) {
        this.popup = new VoiceRecordPopup(activity, listener);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The arguments pass straight to the popup's showAtLocation; parent must be attached to a
        // window for the popup to appear.
        popup.showAtLocation(parent, gravity, x, y);
    }
}
