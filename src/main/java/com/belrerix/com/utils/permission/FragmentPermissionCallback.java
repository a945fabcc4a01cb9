/*
 * Turns PermissionCallback results into a call to the owning fragment's
 * onRequestPermissionsResult. It uses the request code and the ordered permission list held by the
 * PermissionRequest.
 */
package com.belrerix.com.utils.permission;

import android.content.pm.PackageManager;

import app.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;

public final class FragmentPermissionCallback implements PermissionCallback {

    public final PermissionRequest owner;

    public FragmentPermissionCallback(PermissionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onResult(final boolean allGranted) {
        // A false allGranted reports nothing from here; partial results come only through
        // onDenied.
        if (allGranted) {
            // The fragment is called only while it is attached to an activity. In the all-granted
            // case every entry in the result array is PERMISSION_GRANTED.
            if (owner.fragment.isAdded()) {
                final int[] granted = new int[owner.permissions.size()];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                owner.fragment.onRequestPermissionsResult(owner.requestCode, owner.permissions.toArray(new String[0]), granted);
            }
        }
    }

    @Override
    public final void onDenied(ArrayList deniedPermissions, boolean denyForever) {
        // A detached fragment gets no result.
        if (!owner.fragment.isAdded()) {
            return;
        }
        final int[] grantResults = new int[owner.permissions.size()];
        for (int index = 0; index < owner.permissions.size(); index++) {
            // The permissions in deniedPermissions are reported denied, the others granted. For
            // example, [CAMERA, RECORD_AUDIO] with [CAMERA] denied gives [DENIED, GRANTED].
            grantResults[index] = deniedPermissions.contains(owner.permissions.get(index)) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // The arrays follow the order of owner.permissions, not the order of deniedPermissions.
        owner.fragment.onRequestPermissionsResult(owner.requestCode, owner.permissions.toArray(new String[0]), grantResults);
    }
}
