/*
 * Plain holder with public fields and no logic; it starts as not recording, with no recorder.
 */
package util;

import android.media.MediaRecorder;

/**
 * The record popup's recorder state: the MediaRecorder of the current take (null between takes)
 * and whether it is recording, which the popup's ticks read before asking for the level.
 */
public class VoiceRecorder {
    public boolean recording = false;
    public MediaRecorder mediaRecorder;
}
