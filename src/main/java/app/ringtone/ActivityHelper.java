/*
 * Adds nothing beyond a public constructor that passes the context to PreferenceHelper.
 */
package app.ringtone;

import android.content.Context;

/** The "specialvoice" preferences under the name ImagePickCallback uses; all of it is PreferenceHelper. */
public class ActivityHelper extends PreferenceHelper {
    public ActivityHelper(Context context) {
        super(context);
    }
}
