/*
 * Closes whatever the click targets, chosen by kind: kind 0 finishes a VoiceEditActivity and any
 * other kind dismisses an OpenDialog.
 */
package app.ui.callback;

import android.view.View;

import com.belrerix.com.ui.custom.VoiceEditActivity;
import com.belrerix.com.widget.dialog.OpenDialog;

import razerdp.basepopup.BasePopupWindow;

public final class FinishClickListener
		implements View.OnClickListener {

	public final int kind;
	public final Object target;

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0: {
				VoiceEditActivity voiceEditActivity = (VoiceEditActivity) target;
				voiceEditActivity.finish();
				return;
			}
			default: {
				// The target is cast to OpenDialog, so any other popup type throws
				// ClassCastException.
				BasePopupWindow popupWindow = (OpenDialog) target;
				popupWindow.dismiss();
			}
		}
	}

	public FinishClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
