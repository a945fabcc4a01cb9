/*
 * Subclass of the specialvoice PreferenceHelper that adds one read method; it returns the stored
 * object untyped, and callers cast it to their list type.
 */
package ringtone;

import android.content.Context;

import app.ringtone.PreferenceHelper;

/** The "specialvoice" preferences under the name the Mine lists use: getVoices reads a stored voice list. */
public class LocalVoiceFetcher extends PreferenceHelper {

    public LocalVoiceFetcher(Context context) {
        super(context);
    }

    /**
     * The list saved under key (for example "voice_type_alarmset"), or null when none is stored.
     */
    public Object getVoices(String key) {
        return getObject(key);
    }
}
