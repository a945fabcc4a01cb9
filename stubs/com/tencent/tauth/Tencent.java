// Stand-in for the QQ sign-in SDK (com.tencent.tauth.Tencent), which is not served. Sign-in is a
// service and is not rebuilt: login reports an error, as on a phone where QQ cannot be reached
// (the installed check looks for the QQ app as the real one does). The token setters and the
// activity-result hand-off work.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** Extra of the result Intent that carries the sign-in answer as JSON text. */
    public static final String EXTRA_RESPONSE = "response";

    private static final Map<String, Tencent> INSTANCES = new HashMap<>();

    private final QQToken token;
    private final Context context;
    private final String authorities;

    private Tencent(String appId, Context context, String authorities) {
        this.token = new QQToken(appId);
        this.context = context;
        this.authorities = authorities;
    }

    public static synchronized Tencent createInstance(String appId, Context context, String authorities) {
        Tencent tencent = INSTANCES.get(appId);
        if (tencent == null) {
            tencent = new Tencent(appId, context.getApplicationContext(), authorities);
            INSTANCES.put(appId, tencent);
        }
        return tencent;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String message = isQQInstalled(activity) ? "QQ sign-in is not available" : "QQ is not installed";
        if (listener != null) {
            listener.onError(new UiError(-1, message, null));
        }
        return -1;
    }

    /** Hands a sign-in result Intent to the listener; false when there is no listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        // requestCode is ignored here, so any result that comes with a listener is taken as a
        // sign-in answer, while the SDK matches the code against its own request codes.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_RESPONSE) == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra(EXTRA_RESPONSE)));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public String getAppId() {
        return token.getAppId();
    }
}
