/*
 * Groups the three values of one permission request: the fragment that asked, the permission names
 * and the request code. All three are final, are stored as given and are not checked for null or
 * for an empty list.
 */
package com.belrerix.com.utils.permission;

import androidx.fragment.app.Fragment;

import java.util.List;

/** A fragment's permission request (the permissions and its request code), as FragmentPermissionCallback relays its result. */
public final class PermissionRequest {

    public final Fragment fragment;
    public final List<String> permissions;
    public final int requestCode;

    public PermissionRequest(Fragment fragment, List<String> permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
