/*
 * A request runs as a small state machine. next() runs on start and again each time
 * PermissionResultStore reports a step done; it asks for all-files access at most once and for the
 * still-missing runtime permissions at most once, then calls finish. The two asked flags, reset by
 * setCallback, are what end the loop when the user declines. finish does not read what the steps
 * returned; it checks the real grant state of every requested permission.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.utils.permission.ApplyPermissionActivity;
import com.belrerix.com.utils.permission.ApplyPermissionFragment;
import com.belrerix.com.utils.permission.ForwardingPermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import permission.PermissionInterceptor;

/**
 * Requests permissions for an activity: setPermissions, then setCallback (or setListener) starts
 * the request. Runtime permissions go through ApplyPermissionFragment's RequestMultiplePermissions
 * (ApplyPermissionActivity when the context is no FragmentActivity); all-files access
 * (MANAGE_EXTERNAL_STORAGE, Android 11+) through its settings screen. Each step reports to
 * PermissionResultStore, then the real grant state is read and handed on through the interceptor:
 * onResult(allGranted) when something is granted, onDenied(denied, never) when something is denied,
 * never meaning a runtime permission the system will not ask for again. WRITE_SETTINGS can only be
 * granted in the system settings, so it is checked, not asked for.
 */
public class PermissionRequest {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback callback;
    /**
     * Always a ForwardingPermissionCallback here; it receives both outcomes along with callback.
     */
    private PermissionInterceptor interceptor = new ForwardingPermissionCallback();
    /**
     * Each step is launched at most once per start; without these flags, a declined step would
     * relaunch on every onStepDone.
     */
    private boolean storageAsked;
    private boolean runtimeAsked;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier list: (CAMERA, RECORD_AUDIO, CAMERA) is stored as (CAMERA,
     * RECORD_AUDIO), and a null array leaves the list empty.
     */
    public PermissionRequest setPermissions(String... permissions) {
        this.permissions.clear();
        if (permissions != null) {
            this.permissions.addAll(new LinkedHashSet<>(Arrays.asList(permissions)));
        }
        return this;
    }

    /** Starts the request; the callback gets the result. */
    public void setCallback(PermissionCallback callback) {
        // Must come after setPermissions, since next() reads the list at once. Clearing the flags
        // lets the same object be started again.
        this.callback = callback;
        storageAsked = false;
        runtimeAsked = false;
        next();
    }

    /** Same as setCallback, for a listener that adapts the result. */
    public void setListener(PermissionCallback listener) {
        setCallback(listener);
    }

    /** Called by PermissionResultStore when a step has finished. */
    void onStepDone() {
        next();
    }

    private void next() {
        Activity activity = findActivity(context);
        // With no activity behind the context, or one that is finishing, finish(null) reports
        // every permission as denied with never false, and nothing is asked.
        if (activity == null || activity.isFinishing()) {
            finish(null);
            return;
        }
        // The all-files step needs Android 11 or later, the permission not yet held, and a
        // FragmentActivity. On a plain Activity the step is skipped, and the permission stays
        // denied unless it was already granted.
        if (!storageAsked && permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()
                && activity instanceof FragmentActivity) {
            storageAsked = true;
            Bundle args = new Bundle();
            args.putString("StoragePermission", "StoragePermission");
            launch((FragmentActivity) activity, args);
            return;
        }
        ArrayList<String> runtime = new ArrayList<>();
        for (String permission : runtimePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                runtime.add(permission);
            }
        }
        // Only one round of system dialogs: when next runs after it, runtimeAsked sends it
        // straight to finish, even if permissions are still denied.
        if (!runtimeAsked && !runtime.isEmpty()) {
            runtimeAsked = true;
            String[] asked = runtime.toArray(new String[0]);
            if (activity instanceof FragmentActivity) {
                Bundle args = new Bundle();
                args.putStringArray("permissions", asked);
                launch((FragmentActivity) activity, args);
            } else {
                // The request waits in the store before the activity starts, so the result that
                // ApplyPermissionActivity saves finds it.
                PermissionResultStore.await(this);
                activity.startActivity(new Intent(activity, ApplyPermissionActivity.class).putExtra("permissions", asked));
            }
            return;
        }
        finish(activity);
    }

    private void launch(FragmentActivity activity, Bundle args) {
        PermissionResultStore.await(this);
        ApplyPermissionFragment fragment = new ApplyPermissionFragment();
        fragment.setArguments(args);
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity has
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ApplyPermissionFragment").commitAllowingStateLoss();
    }

    /** The runtime permissions behind the requested ones (before Android 11 all-files access is the storage pair). */
    private List<String> runtimePermissions() {
        // Example: on Android 10, (MANAGE_EXTERNAL_STORAGE, WRITE_SETTINGS, CAMERA) yields
        // (READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA); on Android 11 or later it
        // yields only (CAMERA).
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                    runtime.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else if (!"android.permission.WRITE_SETTINGS".equals(permission)) {
                runtime.add(permission);
            }
        }
        return runtime;
    }

    private boolean isGranted(Context context, String permission) {
        switch (permission) {
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return Environment.isExternalStorageManager();
                }
                return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            case "android.permission.WRITE_SETTINGS":
                // Before Android 6 this counts as granted without a check;
                // Settings.System.canWrite only exists from that level on.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void finish(Activity activity) {
        ArrayList<String> all = new ArrayList<>(permissions);
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (activity != null && isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Only runtime permissions can set never; all-files access and WRITE_SETTINGS are
                // left out even when denied.
                boolean runtime = !"android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                        && !"android.permission.WRITE_SETTINGS".equals(permission);
                // Asked and still denied with no rationale to show: the system will not ask again.
                if (activity != null && runtime && runtimeAsked
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    // runtimeAsked matters here: before any dialog the rationale check also
                    // returns false, so a permission that was never asked would otherwise count as
                    // never.
                    never = true;
                }
            }
        }
        // Both calls can happen: CAMERA granted and RECORD_AUDIO denied gives onPermissionsGranted
        // with false, then onPermissionsDenied. An empty list calls neither.
        if (!granted.isEmpty()) {
            interceptor.onPermissionsGranted(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.onPermissionsDenied(activity, all, denied, never, callback);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; an application context ends
        // the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
