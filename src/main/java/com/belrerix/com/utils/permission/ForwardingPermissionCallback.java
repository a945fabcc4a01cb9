/*
 * Passes permission outcomes straight on to the caller's callback. Grants go through
 * PermissionHelper.notifyResult, and denials go directly to callback.onDenied.
 */
package com.belrerix.com.utils.permission;

import app.permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionInterceptor;

import android.app.Activity;

import java.util.ArrayList;

public final class ForwardingPermissionCallback implements PermissionInterceptor {

    @Override
    public final void onPermissionsGranted(final Activity activity, final ArrayList permissions, final ArrayList grantedPermissions, final boolean allGranted,  PermissionCallback callback) {
        // The result is reported at once with the granted list.
        PermissionHelper.notifyResult(grantedPermissions, allGranted, callback);
    }

    @Override
    public final void onPermissionsDenied(final Activity activity, final ArrayList permissions, final ArrayList deniedPermissions, final boolean denyForever,  PermissionCallback callback) {
        // With a null callback the denial is silently dropped.
        if (callback != null) {
            callback.onDenied(deniedPermissions, denyForever);
        }
    }
}
