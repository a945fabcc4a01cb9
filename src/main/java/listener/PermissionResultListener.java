/*
 * Turns the two PermissionCallback outcomes into IOnPermissionCallBack.permissionState calls,
 * skipping the report when the callback is null.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.permission.PermissionCallback;
import com.belrerix.com.data.CommonListener;
import toast.ToastUtil;
import util.PermissionStore;

/**
 * Adapts a permission request's result to an IOnPermissionCallBack, as BaseFragment.requestPermission
 * does: true only when all is granted; on a permanent denial the app's settings screen opens.
 */
public final class PermissionResultListener implements PermissionCallback {

    public final Activity activity;
    public final CommonListener.IOnPermissionCallBack callback;

    public PermissionResultListener(Activity activity, CommonListener.IOnPermissionCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (callback != null) {
            callback.permissionState(allGranted);
        }
    }

    @Override
    public void onDenied(ArrayList deniedPermissions, boolean denyForever) {
        if (callback != null) {
            callback.permissionState(false);
        }
        // Denial reports false first; only a permanent denial with a non-empty list goes further,
        // marking just the first denied permission and opening this app's details page in system
        // settings.
        if (denyForever && !deniedPermissions.isEmpty()) {
            PermissionStore.markPermanentlyDenied((String) deniedPermissions.get(0));
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            // The toast asks the user to enable the permission by hand.
            ToastUtil.show(activity, "权限被永久拒绝，请手动开启权限");
        }
    }
}
