/*
 * Declares callbacks for a permission request: the overall result, and the denied permissions with
 * whether the denial is permanent.
 */
package app.permission;

import java.util.ArrayList;

public abstract interface PermissionCallback {
	public void onResult(boolean allGranted);

	public void onDenied(ArrayList deniedPermissions, boolean denyForever);
}
