/*
 * Handles the QQ profile response that follows login. It reads the nickname, gender and avatar
 * fields but discards them, and passes the open id held by the shared `QqSdkHelper.tencent` client
 * to the callback. It then clears `QqSdkHelper.pendingListener`. Errors and cancellations are
 * forwarded when a callback exists, and warnings are ignored.
 */
package app.qqlogin;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public final class QqUserInfoListener implements IUiListener {
    
    public final QqLoginCallback callback;
    
    @Override
    public void onComplete(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        jsonResponse.optString("nickname");
        jsonResponse.optString("gender_type").equals("2");
        jsonResponse.optString("figureurl_qq_1");
        if (callback != null) {
            // The open id comes from the shared client, where `QqLoginListener.onComplete` stored
            // it, rather than from this profile response.
            String openId = QqSdkHelper.tencent.getOpenId();
            String appId = QqSdkHelper.tencent.getAppId();
            callback.onOpenIdReceived(openId);
        }
        
        // The pending listener is cleared even when there is no callback, so the end of a login
        // flow always resets it.
        if (QqSdkHelper.pendingListener != null) {
            QqSdkHelper.pendingListener = null;
        }
    }
    
    @Override
    public void onError(UiError error) {
        if (callback != null) {
            callback.onLoginFailed(error.errorMessage);
        }
    }
    
    @Override
    public void onWarning(int warningCode) {
    }
    
    @Override
    public void onCancel() {
        // Cancelling the profile request is reported exactly like cancelling the login itself.
        if (callback != null) {
            callback.onLoginCancelled();
        }
    }
    
    /**
     * QQ用户信息回调实现
     * 
     * @param callback 回调接口
     */
    public QqUserInfoListener(QqLoginCallback callback) {
        this.callback = callback;
    }
}
