// Stand-in for the QQ sign-in SDK's token holder (com.tencent.connect.auth.QQToken).
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is in seconds from now, as text. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        // expiresIn is kept as the given text and never read back, while the SDK turns it into an
        // expiry time.
        this.expiresIn = expiresIn;
    }
}
