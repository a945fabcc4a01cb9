package app.qqlogin;

/**
 * QQ登录回调接口
 */

public interface QqLoginCallback {
    /**
     * 登录成功，获取到OpenId
     * 
     * @param openId QQ用户OpenId
     */
    void onOpenIdReceived(String openId);
    
    /**
     * 用户取消登录
     */
    void onLoginCancelled();
    
    /**
     * 登录失败
     * 
     * @param error 错误信息
     */
    void onLoginFailed(String error);
}
