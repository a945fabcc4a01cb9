/*
 * Static pass-through: getDuration returns RingtoneSetter.getDuration's value for the path as is.
 */
package voice;

import app.ringtone.RingtoneSetter;

/**
 * A clip's duration in seconds under the name the short-link list uses; RingtoneSetter does the
 * work.
 */
public final class AudioDurationUtils {

    public static long getDuration(String path) {
        return RingtoneSetter.getDuration(path);
    }
}
