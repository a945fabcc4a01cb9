// Stand-in for Alipay's device-security SDK (APSecuritySdk): the listener contract and the token
// result that app.device.identity.TokenResultListener receives. No Alipay service is reached.
package com.alipay.apmobilesecuritysdk.face;

public final class APSecuritySdk {
    private APSecuritySdk() {
    }

    public interface InitResultListener {
        void onResult(TokenResult result);
    }

    public static final class TokenResult {
        public String apdidToken;
    }
}
