// Stand-in for PictureSelector v2's audio preview screen: the two delayed play/stop steps that the
// merged runnables call, kept under the names they use.
package com.luck.picture.lib;

import android.media.MediaPlayer;

import java.io.IOException;

public class PicturePlayAudioActivity {
    public MediaPlayer mediaPlayer;
    public String audioPath;

    /** Starts playing audioPath from the beginning. */
    public static void playAudio(PicturePlayAudioActivity activity) {
        try {
            if (activity.mediaPlayer == null) {
                activity.mediaPlayer = new MediaPlayer();
            }
            activity.mediaPlayer.reset();
            activity.mediaPlayer.setDataSource(activity.audioPath);
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Stops the playback and releases the player. */
    public static void stopAudio(PicturePlayAudioActivity activity) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
    }
}
