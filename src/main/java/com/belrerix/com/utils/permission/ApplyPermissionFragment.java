/*
 * Runs one permission request from inside a fragment. The arguments choose between two routes: the
 * all-files-access settings screen, whose result goes to PermissionCallbackBridge, or a runtime
 * request for the "permissions" array, whose result goes to PermissionMapCallback.
 */
package com.belrerix.com.utils.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.permission.PermissionMapCallback;
import app.permission.PermissionCallbackBridge;

public class ApplyPermissionFragment extends Fragment {

    public static final int UNSET_VALUE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or a host activity there is nothing to request, so the fragment
        // removes itself.
        if (getArguments() == null || getActivity() == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        final Bundle arguments = getArguments();
        if ("StoragePermission".equals(arguments.getString("StoragePermission"))) {
            // The settings screen is opened only on Android 11 (API 30) and later. On older
            // versions no request is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse(new StringBuilder("package:").append(getActivity().getPackageName()).toString()));
                // The launcher is registered in onCreate, before the fragment starts, as the
                // Activity Result API requires.
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallbackBridge(this)).launch(intent);
            }
        } else {
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionMapCallback(this)).launch(arguments.getStringArray("permissions"));
        }
    }

}
