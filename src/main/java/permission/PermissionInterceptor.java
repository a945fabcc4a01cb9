package permission;

import android.app.Activity;

import java.util.ArrayList;

import app.permission.PermissionCallback;

/**
 * Sits between a finished permission request and its callback: app.permission.PermissionRequest
 * hands it the granted and the denied permissions (ForwardingPermissionCallback passes them on).
 */
public interface PermissionInterceptor {

    /** Some or all permissions were granted; allGranted when none is missing. */
    void onPermissionsGranted(Activity activity, ArrayList permissions, ArrayList grantedPermissions, boolean allGranted, PermissionCallback callback);

    /** Some permissions were denied; never when at least one may not be asked for again. */
    void onPermissionsDenied(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean never, PermissionCallback callback);
}
