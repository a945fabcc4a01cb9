/*
 * Handles a permission result for SettingResultActivity: on a grant it asks PermissionHelper to
 * request its own permission if that permission is not yet held, and a denial does nothing.
 */
package app.ui;

import app.ringtone.PermissionHelper;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.ui.SettingResultActivity;

import toast.ToastUtil;

public final class WallpaperPermissionCallback implements CommonListener.IOnPermissionCallBack {
    public final SettingResultActivity activity;
    public final boolean finishAfter;

    public WallpaperPermissionCallback(SettingResultActivity settingResultActivity) {
        this.activity = settingResultActivity;
        this.finishAfter = false;
    }

    @Override // CommonListener.IOnPermissionCallBack
    public final void permissionState(boolean z) {
        if (z) {
            // The request is made only when PermissionHelper reports the permission as missing, so
            // a repeated grant does not prompt again.
            if (!PermissionHelper.isGranted(activity)) {
                PermissionHelper.requestPermission(activity);
            }
            if (finishAfter) {
                ToastUtil.show(activity, "权限获取成功，请重新设置提示音");
                activity.finish();
            }
        }
    }
}
