/*
 * Pays an order string through Alipay and posts the raw result map to VipActivity's handler as a
 * message with what 1, where the activity reads it.
 */
package DorviNo;

import com.alipay.sdk.app.PayTask;
import com.belrerix.com.ui.mine.view.VipActivity;

import java.util.Map;

/**
 * 支付宝支付逻辑
 *
 */
public final class VipPayRunnable implements Runnable {
    public final VipActivity activity;
    public final String orderInfo;

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this runs off the main thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        activity.handler.sendMessage(activity.handler.obtainMessage(1, result));
    }

    public VipPayRunnable(VipActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }
}
