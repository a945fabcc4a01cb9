// Stand-in for the UTDID SDK's store: one random 24-character device id, kept in the app's
// preferences so it stays the same across starts.
package utdid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public final class UtdidStore {
    private static final String PREFS = "utdid";
    private static final String KEY = "utdid";

    public static UtdidRecord cachedRecord;

    private UtdidStore() {
    }

    public static UtdidRecord createRecord(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String utdid = prefs.getString(KEY, null);
        if (utdid == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            utdid = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString(KEY, utdid).apply();
        }
        return new UtdidRecord(utdid);
    }
}
