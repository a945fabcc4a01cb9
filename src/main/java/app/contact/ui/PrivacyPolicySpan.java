/*
 * Clickable text span that opens PrivateActivity using the context of the PrivacyPolicyDialog it
 * belongs to. That dialog places it over a fixed range of its body text.
 */
package app.contact.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import app.util.ActivityNavigator;

import com.belrerix.com.ui.mine.view.PrivateActivity;

public final class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyPolicyDialog dialog;

    public PrivacyPolicySpan(PrivacyPolicyDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public void onClick(View widget) {
        ActivityNavigator.startActivity(dialog.context, PrivateActivity.class);
    }
}
