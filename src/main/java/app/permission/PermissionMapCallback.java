/*
 * Handles a multi-permission request result: the returned map is passed to
 * PermissionResultStore.save, then the requesting ApplyPermissionFragment is removed from its
 * parent fragment manager.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;

import com.belrerix.com.utils.permission.ApplyPermissionFragment;

import java.util.Map;

public final class PermissionMapCallback implements ActivityResultCallback {

    public final ApplyPermissionFragment fragment;

    public PermissionMapCallback(ApplyPermissionFragment applyPermissionFragment) {
        this.fragment = applyPermissionFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        PermissionResultStore.save(map);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
