package app.contact.ui;

import android.view.View;

/**
 * Forwards click events to the dialog's button handler.
 */
public final class PrivacyDialogClickRelay implements View.OnClickListener {

    public final PrivacyPolicyDialog dialog;

    public PrivacyDialogClickRelay(PrivacyPolicyDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Holds no logic. The dialog decides what the click does from the view id.
        dialog.onButtonClicked(v);
    }
}
