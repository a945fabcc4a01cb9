package app.contact.ui;

import android.view.View;

/**
 * Click listener for privacy agreement buttons.
 * Forwards click events to the dialog's button handler.
 */
public final class PrivacyDialogClickListener implements View.OnClickListener {

    public final PrivacyPolicyDialog dialog;

    public PrivacyDialogClickListener(PrivacyPolicyDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Same forwarding as PrivacyDialogClickRelay. The dialog tells the two buttons apart by
        // view id.
        dialog.onButtonClicked(v);
    }
}
