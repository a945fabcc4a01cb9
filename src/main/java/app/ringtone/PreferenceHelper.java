/*
 * Stores and reads serializable objects in one shared preferences file, opened in multi-process
 * mode so that other processes reread it. putObject serializes the value, Base64-encodes it and
 * commits; getObject reverses these steps; remove deletes the key. Each write takes a fresh
 * editor.
 */
package app.ringtone;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.belrerix.com.data.CommonData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Helper over the "specialvoice" preferences (CommonData.SHARE_NAME), which the receiver and the
 * services also read. Objects (voice settings and their lists) are kept as Base64 of their Java
 * serialization. ActivityHelper, ringtone.RingtoneHelper and ringtone.SettingsHelper are this class.
 */
public class PreferenceHelper {

    public SharedPreferences preferences;
    /**
     * Replaced on every write below, so anything written through it directly still needs its own
     * commit.
     */
    public SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(CommonData.SHARE_NAME, Context.MODE_MULTI_PROCESS);
        editor = preferences.edit();
    }

    /** The object stored under key, or null when there is none or it cannot be read back. */
    public Object getObject(String key) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return null;
        }
        // Any decode, stream or class mismatch failure gives null, the same as an absent key, so
        // callers cannot tell the two apart.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores a Serializable object under key. */
    public void putObject(Object value, String key) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A value that is not Serializable fails here and is wrapped with its key, and nothing
            // is written.
            out.writeObject(value);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
        // The bytes are read only after the try block has closed the stream, which flushes its
        // buffered data; reading them inside the block could miss the tail.
        editor = preferences.edit();
        editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        // commit writes synchronously and blocks the caller until the file is saved.
        editor.commit();
    }

    public void remove(String key) {
        editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }
}
