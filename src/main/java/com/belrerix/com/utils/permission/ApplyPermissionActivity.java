/*
 * Requests the runtime permissions passed in the "permissions" string-array extra, under request
 * code 1211, and reports only the outcome of denials. When the result arrives, each denied
 * permission is stored in PermissionResultStore, mapped to whether the system would no longer show
 * a rationale for it. The activity then finishes itself, so it exists only for the length of one
 * request.
 */
package com.belrerix.com.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.permission.PermissionResultStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求activity
 */
public class ApplyPermissionActivity extends Activity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asking only when savedInstanceState is null keeps a recreated activity, for example
        // after rotation, from raising the system dialog a second time.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String[] permissions = intent.getStringArrayExtra("permissions");
                if (permissions != null) {
                    ActivityCompat.requestPermissions(this, permissions, 1211);
                }
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (intent != null) {
            final String[] permissions = intent.getStringArrayExtra("permissions");
            if (permissions != null) {
                ActivityCompat.requestPermissions(this, permissions, 1211);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1211) {
            // A true flag means shouldShowRequestPermissionRationale returned false for that
            // permission.
            final boolean[] neverAskAgain = new boolean[permissions.length];
            for (int index = 0; index < permissions.length; index++) {
                final String permission = permissions[index];
                neverAskAgain[index] = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            // Only denied entries go in, so a fully granted request stores an empty map. For
            // example, [CAMERA, LOCATION] with results [GRANTED, DENIED] and no rationale for
            // LOCATION gives {LOCATION=true}.
            final Map<String, Boolean> deniedList = new HashMap<>();
            for (int index = 0; index < permissions.length; index++) {
                final int state = grantResults[index];
                if (state != PackageManager.PERMISSION_GRANTED) {
                    deniedList.put(permissions[index], neverAskAgain[index]);
                }
            }
            PermissionResultStore.save(deniedList);
            finish();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
