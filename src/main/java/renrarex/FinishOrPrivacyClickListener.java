package renrarex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.PrivateActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * Same dispatch as {@link FinishOrAgreementClickListener} but for the privacy link.
 * <ul>
 *   <li>{@code action == 0} closes the {@code LoginActivity}.</li>
 *   <li>any other value opens {@code PrivateActivity} from the {@code SettingActivity}.</li>
 * </ul>
 */
public final class FinishOrPrivacyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is special; every other value takes the default
     * branch.
     */
    public final int action;
    /**
     * Must be a LoginActivity when action is 0 and a SettingActivity otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final BaseActivity host;

    public FinishOrPrivacyClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity activity = (LoginActivity) host;
                activity.finish();
                return;
            }
            default: {
                Context context = (SettingActivity) host;
                // Started from the settings screen, which stays on the back stack.
                context.startActivity(new Intent(context, PrivateActivity.class));
                return;
            }
        }
    }
}
