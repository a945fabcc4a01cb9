/*
 * Reuses the parent's intent handling and replaces only onResp. A payment response publishes
 * success for ERR_OK and failure for any other code, including a user cancel.
 */
package com.belrerix.com.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import bus.EventChannels;

/**
 * WeChat answers a payment request here, through the same intent handling as the sign-in entry.
 * The outcome goes to the VIP screen on the bus channel "we_chat_pay": "we_chat_pay_successful"
 * (the screen then asks the server for the order) or "we_chat_pay_fail".
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Other response types publish nothing, and the activity closes in every case.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventChannels.Holder.INSTANCE.getChannel("we_chat_pay").setValue(
                    resp.errCode == BaseResp.ErrCode.ERR_OK ? "we_chat_pay_successful" : "we_chat_pay_fail");
        }
        finish();
    }
}
