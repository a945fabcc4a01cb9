/*
 * Pure delegation: the returned long is exactly what RingtoneSetter.getDuration gives for the
 * path.
 */
package app.ringtone;

/**
 * A clip's duration under the name the extract job uses; RingtoneSetter does the work.
 */
public final class AudioUtils {

    public static long getDuration(String path) {
        return RingtoneSetter.getDuration(path);
    }
}
