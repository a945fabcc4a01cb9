/*
 * Receives the QQ login result. On success it reads the openid, access_token and expires_in
 * fields, stores them on the shared `QqSdkHelper.tencent` client, then requests the user's profile
 * through a `QqUserInfoListener` that carries the same callback. Errors and cancellations go
 * straight to the callback when one is set, and warnings are ignored. `QqSdkHelper.tencent` must
 * be assigned before `onComplete` runs.
 */
package app.qqlogin;

import android.app.Activity;

import com.belrerix.com.ui.auth.LoginActivity;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ登录回调监听器
 */

public final class QqLoginListener implements IUiListener {
    
    public final QqLoginCallback callback;
    /**
     * Used only as the context for the `UserInfo` request in `onComplete`.
     */
    public final Activity activity;
    
    /**
     * QQ登录回调实现
     * 
     * @param activity 上下文
     * @param callback 回调接口
     */
    public QqLoginListener(LoginActivity activity, QqLoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public void onComplete(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        String openId = jsonResponse.optString("openid");
        String accessToken = jsonResponse.optString("access_token");
        String expiresIn = jsonResponse.optString("expires_in");
        // The id and token are set first, so `getQQToken()` on the next lines carries the
        // credentials from this response.
        QqSdkHelper.tencent.setOpenId(openId);
        QqSdkHelper.tencent.setAccessToken(accessToken, expiresIn);
        UserInfo userInfo = new UserInfo(this.activity, QqSdkHelper.tencent.getQQToken());
        userInfo.getUserInfo(new QqUserInfoListener(callback));
    }
    
    @Override
    public void onError(UiError error) {
        if (callback != null) {
            // A null callback makes errors and cancellations silent, because nothing else reports
            // them.
            callback.onLoginFailed(error.errorMessage);
        }
    }
    
    @Override
    public void onWarning(int warningCode) {
    }
    
    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onLoginCancelled();
        }
    }
}
