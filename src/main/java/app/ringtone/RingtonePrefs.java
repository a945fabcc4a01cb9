/*
 * Passes the enable flag and the same context straight to RingtoneSetter.setRingEnabled and adds
 * no logic of its own.
 */
package app.ringtone;

import android.content.Context;

/**
 * The system notification sound switch under the name the "restore defaults" action uses;
 * RingtoneSetter does the work.
 */
public final class RingtonePrefs {

    public static void setDefaultEnabled(Context context, boolean enable) {
        RingtoneSetter.setRingEnabled(context, enable);
    }
}
