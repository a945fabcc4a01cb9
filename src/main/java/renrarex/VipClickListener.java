/*
 * Handles two clicks by action code: 0 opens the privacy screen from the login screen, and any
 * other value selects WeChat pay on the VIP screen. The selection is debounced with a timestamp
 * kept in a static field of LoadingHelper, not one held per listener.
 */
package renrarex;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.PrivateActivity;
import com.belrerix.com.ui.mine.view.VipActivity;

import common.LoadingHelper;

/**
 * Shared (action, host) dispatcher:
 * <ul>
 *   <li>{@code action == 0}: opens {@code PrivateActivity} from {@code LoginActivity}.</li>
 *   <li>else: debounced (1 s) selection on {@code VipActivity}, which sets
 *       {@code isWxPay = true} and swaps the {@code ivWxpay/ivAlipay} icons.</li>
 * </ul>
 */
public final class VipClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public VipClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (LoginActivity) host;
                context.startActivity(new Intent(context, PrivateActivity.class));
                return;
            }
            default: {
                VipActivity activity = (VipActivity) host;
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed;
                // A click counts only if more than 1000 ms have passed since the last accepted
                // one. With lastClickTime at 5000, a click at 5800 is ignored and leaves the time
                // unchanged, while a click at 6001 is accepted and stores 6001.
                if (currentTimeMillis - LoadingHelper.lastClickTime > 1000L) {
                    LoadingHelper.lastClickTime = currentTimeMillis;
                    clickAllowed = true;
                } else {
                    clickAllowed = false;
                }
                if (clickAllowed) {
                    activity.isWxPay = true;
                    activity.binding.ivWxpay.setImageResource(2131558526);
                    activity.binding.ivAlipay.setImageResource(2131558525);
                }
                return;
            }
        }
    }
}
