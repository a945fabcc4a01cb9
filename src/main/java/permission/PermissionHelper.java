/*
 * Static-only forwarder from a permission result to its callback; the private constructor means it
 * is never instantiated.
 */
package permission;

import java.util.ArrayList;

import app.permission.PermissionCallback;

/** Hands a grant result to a permission callback. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void notifyResult(ArrayList grantedPermissions, boolean allGranted, PermissionCallback callback) {
        // A null callback drops the result silently.
        if (callback != null) {
            callback.onResult(allGranted);
        }
    }
}
