/*
 * Previews voice clips through one static MediaPlayer shared by all instances, while each instance
 * keeps its own end-of-clip listener. play() resets the player and prepares the clip
 * asynchronously. stop() and reset() return the player to idle. release() frees it and clears the
 * field, so the next play() or init() builds a new one.
 */
package app.ringtone;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.belrerix.com.data.CommonListener;

/**
 * The one preview player the voice lists and the set-ringtone popup share. A single MediaPlayer is
 * kept for the whole process: play() stops whatever was playing and starts the new clip; the
 * listener of the instance that started it hears when the clip ends.
 */
public final class VoicePlayer {

    /**
     * Null until the first play() or init(), and null again after release().
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Set by the caller before play(); the CompletionListener built in play() is handed this
     * instance.
     */
    public CommonListener.IOnVoicePlayListener listener;

    /**
     * Makes the shared player ready for a play/stop toggle: creates it, or stops what it plays
     * (the set-ringtone popup's play button calls this before either branch, as the lists call
     * stop()).
     */
    public static void init() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            stop();
        }
    }

    /**
     * Plays a URL or a local path. The clip starts once it is prepared (PreparedListener); at its
     * end CompletionListener resets the player and tells this instance's listener.
     */
    public void play(String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset() runs first so that setDataSource is legal whatever state the previous clip
            // left; setting a source on a used player throws IllegalStateException.
            mediaPlayer.reset();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new PreparedListener());
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            // Preparing asynchronously keeps a network URL from blocking the caller. A failure
            // before this point is only logged, and then nothing plays.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the clip that is playing and leaves the player ready for the next one.
     */
    public static void stop() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // isPlaying sits inside the try because it throws IllegalStateException when the
            // player is in its error state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        reset();
    }

    public static void stopPlayback() {
        stop();
    }

    /**
     * Returns the player to its idle state.
     */
    public static void reset() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees the shared player; the next play() creates a new one.
     */
    public static void release() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer = null;
    }
}
