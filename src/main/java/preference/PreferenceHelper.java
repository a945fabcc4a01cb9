/*
 * Empty subclass with a private constructor, so only its inherited statics are used.
 */
package preference;

/** The app-wide preference store under the name AccountSp uses; all of it is prefs.PreferenceHelper. */
public class PreferenceHelper extends prefs.PreferenceHelper {
    private PreferenceHelper() {
    }
}
