/*
 * Opens AgreementActivity from the context of the PrivacyConfirmDialog it holds and leaves that
 * dialog showing. PrivacyConfirmDialog attaches it to one of its views.
 */
package app.contact.ui;

import android.view.View;

import app.util.ActivityNavigator;

import com.belrerix.com.ui.mine.view.AgreementActivity;

public final class OpenUserAgreementListener implements View.OnClickListener {

    public final PrivacyConfirmDialog dialog;

    public OpenUserAgreementListener(PrivacyConfirmDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        ActivityNavigator.startActivity(dialog.context, AgreementActivity.class);
    }
}
