/*
 * Plain mutable static fields with no defaults or synchronization; each stays null until other
 * code assigns it.
 */
package app.qqlogin;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat SDK state shared by the start (api, registered in MainApplication.initLibraries), the
 * login model (loginCallback) and WXEntryActivity, which hands the sign-in answer back.
 */
public final class WeChatHelper {
    public static String appId;
    public static IWXAPI api;
    public static QqLoginCallback loginCallback;
}
