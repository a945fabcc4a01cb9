/*
 * Turns payment outcome messages, run on the looper it was given, into follow-up work on its
 * VipActivity: either an order query through VipActivity.checkPayResult, or dismissing the loading
 * dialog and showing a failure toast. It reads vipActivity.orderNo when the message is handled, so
 * the order number must be stored before a message arrives.
 */
package com.belrerix.com.ui.mine.view;

import app.ui.common.LoadingDialogHelper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belrerix.com.R;

import java.util.Map;
import java.util.Objects;

public final class PayResultHandler extends Handler {

    public final VipActivity vipActivity;

    public PayResultHandler(VipActivity vipActivity, Looper looper) {
        super(looper);
        this.vipActivity = vipActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;

        switch (what) {
            case 1:
                // For what 1, message.obj must be a Map or this cast throws. A missing
                // resultStatus key reads as null and takes the failure branch.
                Map payResult = (Map) message.obj;
                // these result statuses are confirmed by querying the order; any other one is a failure
                if (Objects.equals(payResult.get("resultStatus"), "9000") || Objects.equals(payResult.get("resultStatus"), "8000") || Objects.equals(payResult.get("resultStatus"), "6004")) {
                    VipActivity.checkPayResult(vipActivity, vipActivity.orderNo);
                } else {
                    LoadingDialogHelper.dismiss();
                    vipActivity.showToast(vipActivity.getString(R.string.pay_fail));
                }
                break;
            // what 2 carries no payload and queries the order directly. Other what values do
            // nothing.
            case 2:
                VipActivity.checkPayResult(vipActivity, vipActivity.orderNo);
                break;
        }
    }
}
