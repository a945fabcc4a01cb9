package com.belrerix.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import bus.EventChannels;

/**
 * WeChat answers a payment request here. The outcome goes to the VIP screen on the bus channel
 * "we_chat_pay": "we_chat_pay_successful" (the screen then asks the server for the order) or
 * "we_chat_pay_fail".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id the VIP screen registers.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventChannels.Holder.INSTANCE.getChannel("we_chat_pay").setValue(
                    resp.errCode == BaseResp.ErrCode.ERR_OK ? "we_chat_pay_successful" : "we_chat_pay_fail");
        }
        finish();
    }
}
