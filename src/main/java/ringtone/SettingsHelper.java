/*
 * Exposes the superclass's SharedPreferences under the public field prefs.
 */
package ringtone;

import android.content.Context;
import android.content.SharedPreferences;

import app.ringtone.PreferenceHelper;

/** The "specialvoice" preferences under the name WallpaperService uses (as prefs); all of it is app.ringtone.PreferenceHelper. */
public class SettingsHelper extends PreferenceHelper {

    public final SharedPreferences prefs;

    public SettingsHelper(Context context) {
        super(context);
        // Copied after super returns, once the superclass has set preferences; both fields then
        // name the same object.
        prefs = preferences;
    }
}
