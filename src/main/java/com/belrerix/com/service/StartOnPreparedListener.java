/*
 * Begins playback with no further checks as soon as a MediaPlayer that uses this as its prepared
 * listener finishes preparing.
 */
package com.belrerix.com.service;

import android.media.MediaPlayer;

/**
 * Starts playback once prepareAsync has finished.
 */
public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
   @Override
   public void onPrepared(MediaPlayer player) {
      player.start();
   }
}
