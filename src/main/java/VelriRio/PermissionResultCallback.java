/*
 * Delivers the result of a permission request back to a SettingPopupWindow and forwards the grant
 * flag and the fromSettings flag only once per window.
 */
package VelriRio;

import com.belrerix.com.data.CommonListener;

public final class PermissionResultCallback implements CommonListener.IOnPermissionCallBack {
    public final SettingPopupWindow requester;
    public final boolean fromSettings;

    @Override
    public final void permissionState(boolean granted) {
        if (granted) {
            requester.refreshState();
        }
        // resultHandled stops a second result from being forwarded; a granted result refreshes the
        // window both here and above, so the window is refreshed twice.
        if (!requester.resultHandled) {
            requester.resultHandled = true;
            requester.refreshState();
            requester.jumpToResult(granted, fromSettings);
        }
    }

    public PermissionResultCallback(SettingPopupWindow requester, boolean fromSettings) {
        this.requester = requester;
        this.fromSettings = fromSettings;
    }
}
