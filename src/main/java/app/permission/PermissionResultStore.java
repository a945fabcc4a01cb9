/*
 * save copies the map into lastResult, then resumes the request that await registered. Only one
 * request can wait at a time, and a later await replaces an earlier one.
 */
package app.permission;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a permission step (ApplyPermissionFragment's result callbacks, ApplyPermissionActivity)
 * leaves its result; the PermissionRequest waiting for it then goes on.
 */
public final class PermissionResultStore {

    /** The last result map (permission -> granted, or the step's own keys). */
    public static Map<String, Boolean> lastResult = new HashMap<>();

    private static PermissionRequest pending;

    private PermissionResultStore() {
    }

    static void await(PermissionRequest request) {
        pending = request;
    }

    public static void save(Map<String, Boolean> result) {
        lastResult = result == null ? new HashMap<>() : new HashMap<>(result);
        PermissionRequest request = pending;
        // Cleared before onStepDone, which may call await again for the next step.
        pending = null;
        if (request != null) {
            request.onStepDone();
        }
    }
}
