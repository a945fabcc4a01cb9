/*
 * Forwards the save click to app.ui.callback.ConfirmClickListener, which is built once per
 * listener with the same activity and is the only state held.
 */
package callback;

import android.view.View;

import com.belrerix.com.ui.custom.VoiceEditActivity;

/** The editor's save button under the name VoiceEditActivity uses; it is app.ui.callback.ConfirmClickListener. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final app.ui.callback.ConfirmClickListener confirm;

    public ConfirmClickListener(VoiceEditActivity activity) {
        this.confirm = new app.ui.callback.ConfirmClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        confirm.onClick(view);
    }
}
