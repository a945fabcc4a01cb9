/*
 * Static wrapper over one SharedPreferences object. Each setter opens an editor, writes one key
 * and applies it; each getter reads straight through. sharedPreferences must be assigned before
 * the first call, because every method dereferences it.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app-wide preference store ("cameraPreferences"): MainApplication opens it into
 * sharedPreferences; UserDataSp and AccountSp read and write through these statics.
 * preference.PreferenceHelper is this class.
 */
public class PreferenceHelper {

    /**
     * Null until it is assigned from outside; any call before that throws NullPointerException.
     */
    public static SharedPreferences sharedPreferences;

    protected PreferenceHelper() {
    }

    /** Stores a Long as a long, a String as a string (and Integer/Boolean/Float as themselves). */
    public static void put(Object value, String key) {
        // Each call makes its own editor, so two puts are two separate writes and two apply calls.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its String.valueOf text: put(2.5d, "k") stores the
            // string "2.5", which is read back with getString. A null value puts a null string,
            // which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        editor.apply();
    }

    public static void putString(String value, String key) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putInt(int value, String key) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * The key comes first here, unlike put, putString and putInt, which take the value first.
     */
    public static void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
