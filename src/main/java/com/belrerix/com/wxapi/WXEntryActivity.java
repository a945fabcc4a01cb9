/*
 * Receives WeChat's callback intents, both on first launch and on later ones, and passes them to
 * the API held by WeChatHelper, which calls onReq or onResp on this activity. A sign-in response
 * is routed to the pending login callback according to its error code, and the activity closes in
 * every case.
 */
package com.belrerix.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.qqlogin.QqLoginCallback;
import app.qqlogin.WeChatHelper;

/**
 * WeChat answers a sign-in request here. The authorization code is kept in {@link #code} and
 * handed to the login model's WeChatHelper.loginCallback, which logs in with it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the existing instance is reused for a new intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no API set up, or an intent the API does not handle, no callback will close the
        // screen, so it finishes here.
        if (WeChatHelper.api == null || !WeChatHelper.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        QqLoginCallback callback = WeChatHelper.loginCallback;
        // Responses of other types, or responses that arrive with no pending callback, are
        // ignored.
        if (resp instanceof SendAuth.Resp && callback != null) {
            // The callback is used once; a later answer needs a new sign-in request.
            WeChatHelper.loginCallback = null;
            // ERR_OK passes the code on, a user cancel gets its own call, and every other error
            // code goes to onLoginFailed with WeChat's error text.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                code = ((SendAuth.Resp) resp).code;
                callback.onOpenIdReceived(code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onLoginCancelled();
            } else {
                callback.onLoginFailed(resp.errStr);
            }
        }
        finish();
    }
}
