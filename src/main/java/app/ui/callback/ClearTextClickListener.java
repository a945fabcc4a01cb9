/*
 * Routes one click handler to two actions chosen by kind: kind 0 clears the name field of a
 * VoiceEditActivity, and any other kind confirms and closes a MessageDialog.
 */
package app.ui.callback;

import android.view.View;

import app.contact.ui.MessageDialog;
import com.belrerix.com.ui.custom.VoiceEditActivity;

public final class ClearTextClickListener
		implements View.OnClickListener {

	public final int kind;
	public final Object target;

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0: {
				((VoiceEditActivity) target).nameInput.setText("");
				return;
			}
			default: {
				MessageDialog messageDialog = (MessageDialog) target;
				// A missing callback is tolerated, and the dialog is dismissed either way.
				MessageDialog.MessageDialogCallback messageDialogCallback = messageDialog.callback;
				if (messageDialogCallback != null) {
					messageDialogCallback.onConfirm();
				}
				messageDialog.dismiss();
			}
		}
	}

	public ClearTextClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
