/*
 * Constructor-only subclass of ActivityHelper; it passes the activity up and adds no behaviour.
 */
package ringtone;

import android.app.Activity;

import app.ringtone.ActivityHelper;

/** The "specialvoice" preferences that BaseActivity keeps as activityHelper; all of it is app.ringtone.PreferenceHelper. */
public class RingtoneHelper extends ActivityHelper {
    public RingtoneHelper(Activity activity) {
        super(activity);
    }
}
