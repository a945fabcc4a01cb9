package DorviNo;

import android.view.View;

import com.belrerix.com.ui.mine.view.VipActivity;

import throttle.ClickThrottle;

public final class VipClickListener implements View.OnClickListener {
    public final VipActivity vipActivity;

    public VipClickListener(VipActivity vipActivity) {
        this.vipActivity = vipActivity;
    }

    @Override
    public final void onClick(View it) {
        VipActivity activity = this.vipActivity;
        // a click within one second of the previous accepted one is ignored
        long currentTimeMillis = System.currentTimeMillis();
        boolean accepted;
        // ClickThrottle.lastClickTime is static, so an accepted click on any listener that uses it
        // also blocks this one for a second. A rejected click does not update it.
        if (currentTimeMillis - ClickThrottle.lastClickTime > 1000L) {
            ClickThrottle.lastClickTime = currentTimeMillis;
            accepted = true;
        } else {
            accepted = false;
        }
        if (accepted) {
            // The flag and both icons change together so the screen keeps matching isWxPay.
            activity.isWxPay = false;
            activity.binding.ivWxpay.setImageResource(2131558525);
            activity.binding.ivAlipay.setImageResource(2131558526);
        }
    }
}
