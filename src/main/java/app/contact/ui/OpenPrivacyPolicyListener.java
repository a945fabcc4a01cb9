/*
 * Opens PrivateActivity from the context of the PrivacyConfirmDialog it holds and leaves that
 * dialog showing. PrivacyConfirmDialog attaches it to one of its views.
 */
package app.contact.ui;

import android.view.View;

import app.util.ActivityNavigator;

import com.belrerix.com.ui.mine.view.PrivateActivity;

public final class OpenPrivacyPolicyListener implements View.OnClickListener {

    public final PrivacyConfirmDialog dialog;

    public OpenPrivacyPolicyListener(PrivacyConfirmDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        ActivityNavigator.startActivity(dialog.context, PrivateActivity.class);
    }
}
