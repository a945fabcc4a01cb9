// Stand-in for the QQ sign-in SDK's profile request (com.tencent.connect.UserInfo). The profile
// lives on QQ's servers, which are not rebuilt: with a valid token the answer is a profile with
// no fields (ret 0), without one an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final Context context;
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.context = context;
        this.token = token;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (token == null || isEmpty(token.getOpenId()) || isEmpty(token.getAccessToken())) {
            listener.onError(new UiError(-1, "not signed in", null));
            return;
        }
        try {
            // The listener is called at once on the caller's thread, while the SDK answers only
            // after its network request returns.
            listener.onComplete(new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
