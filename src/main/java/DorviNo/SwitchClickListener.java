/*
 * Closes one of two kinds of target on click. When `kind` is 0 it finishes a `FeedbackActivity`,
 * and for any other kind it dismisses a `ConfirmDialog`.
 */
package DorviNo;

import com.belrerix.com.ui.mine.view.FeedbackActivity;

import dialog.ConfirmDialog;

public final class SwitchClickListener implements android.view.View.OnClickListener {

    public final java.lang.Object target;
    public final int kind;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.finish();
            }
            break;
            default: {
                // Every kind other than 0 falls through to here, so a non-zero kind paired with a
                // non-dialog target throws `ClassCastException`.
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.dismiss();
            }
            break;
        }
    }

    public SwitchClickListener(final int value, final java.lang.Object target) {
        super();
        this.kind = value;
        this.target = target;
    }
}
