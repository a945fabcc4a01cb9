/*
 * Chains permission requests for a SettingPopupWindow: after the first grant it asks for
 * WRITE_SETTINGS, or, when that is not wanted, READ_PHONE_STATE. A denial ends the chain with no
 * further request.
 */
package VelriRio;

import com.belrerix.com.data.CommonListener;

import app.ui.callback.PermissionTabCallback;

public final class SettingsPermissionCallback implements CommonListener.IOnPermissionCallBack {
    public final SettingPopupWindow requester;
    public final boolean writeSettings;
    public final boolean readPhoneState;

    @Override
    public final void permissionState(boolean granted) {
        if (granted) {
            // writeSettings wins when both flags are set. readPhoneState is then passed on as the
            // fromSettings flag of the next callback rather than causing its own request here.
            if (writeSettings) {
                requester.requestPermissions(new PermissionResultCallback(requester, readPhoneState),
                        "android.permission.WRITE_SETTINGS");
            } else if (readPhoneState) {
                requester.requestPermissions(new PermissionTabCallback(2, requester),
                        "android.permission.READ_PHONE_STATE");
            }
        }
    }

    public SettingsPermissionCallback(SettingPopupWindow requester, boolean writeSettings, boolean readPhoneState) {
        this.requester = requester;
        this.writeSettings = writeSettings;
        this.readPhoneState = readPhoneState;
    }
}
