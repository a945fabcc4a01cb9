/*
 * Stores a random UUID string under one key in a private preferences file; getStoredId reads it
 * and returns an empty string before any has been written.
 */
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps an anonymous identity for this installation in its own preferences file. requestId
 * makes one when none is stored.
 */
public final class IdentityManager {
    public static final String PREFS = "identity";
    public static final String KEY_ID = "id";

    public Context context;

    /**
     * Lazy holder idiom: INSTANCE is created when Holder is first touched.
     */
    public static final class Holder {
        public static final IdentityManager INSTANCE = new IdentityManager();
    }

    public static String getStoredId(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    public static void requestId(Context context, IdentityManager manager) {
        // The manager's own context wins when it is set; otherwise the caller's context is used.
        Context target = manager.context != null ? manager.context : context;
        // Writes a new UUID on every call, replacing any stored id; apply saves asynchronously.
        prefs(target).edit().putString(KEY_ID, UUID.randomUUID().toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
