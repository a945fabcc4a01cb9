/*
 * Wraps two platform calls: setting a menu item's content description and seeking a MediaPlayer.
 */
package app.permission;

import android.media.MediaPlayer;
import android.view.MenuItem;

public final class MediaCompat {

   public static void setDescription(MenuItem menuItem, CharSequence charSequence) {
      menuItem.setContentDescription(charSequence);
   }

   public static void seekPlayer(MediaPlayer mediaPlayer, long position) {
      // SEEK_CLOSEST lands on the frame nearest position, given in milliseconds, which need not be
      // a sync frame.
      mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
   }
}
