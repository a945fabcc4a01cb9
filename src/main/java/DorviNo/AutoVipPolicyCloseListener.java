/*
 * Finishes the `AutoVipPolicyActivity` given at construction each time the view it is attached to
 * is clicked.
 */
package DorviNo;

import android.view.View;

import com.belrerix.com.ui.mine.view.AutoVipPolicyActivity;

public final class AutoVipPolicyCloseListener implements View.OnClickListener {
    public final AutoVipPolicyActivity activity;

    public AutoVipPolicyCloseListener(AutoVipPolicyActivity autoVipPolicyActivity) {
        this.activity = autoVipPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
