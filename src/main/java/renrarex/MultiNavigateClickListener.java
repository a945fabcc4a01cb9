/*
 * One click handler serves three screens, chosen by the action code given at construction, and
 * host is cast to the activity type that code expects. Code 0 opens the agreement screen from the
 * login screen, 1 closes the charge detail screen, and every other value closes the VIP screen.
 */
package renrarex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.home.TypeChargeDetailActivity;
import com.belrerix.com.ui.mine.view.AgreementActivity;
import com.belrerix.com.ui.mine.view.VipActivity;

/**
 * {@code (action, host)} click dispatcher:
 * <ul>
 *   <li>{@code action == 0}: opens {@code AgreementActivity} from {@code LoginActivity}.</li>
 *   <li>{@code action == 1}: closes {@code TypeChargeDetailActivity}.</li>
 *   <li>else: closes {@code VipActivity}.</li>
 * </ul>
 */
public final class MultiNavigateClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public MultiNavigateClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The cast throws ClassCastException when host is not a LoginActivity, so whoever
                // creates this listener must pair each action code with the matching host type.
                Context context = (LoginActivity) host;
                context.startActivity(new Intent(context, AgreementActivity.class));
                return;
            }
            case 1: {
                Activity activity = (TypeChargeDetailActivity) host;
                activity.finish();
                return;
            }
            default: {
                Activity activity = (VipActivity) host;
                activity.finish();
                return;
            }
        }
    }
}
