// Stand-in for Tencent TAI SDK's manager (the SDK is not served). Sessions are started by the SDK's
// evaluation screens, which are not here, so there is never a current session id.
package com.tencent.taisdk;

public final class TAIManager {
    private static final TAIManager INSTANCE = new TAIManager();

    public static TAIManager getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return "";
    }
}
