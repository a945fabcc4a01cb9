/*
 * When the sound ends, cleanup goes to the static MonitoringService.stopPlayer; the mp argument
 * passed in is not used.
 */
package notifysound;

import android.media.MediaPlayer;

import com.belrerix.com.service.MonitoringService;

/**
 * End of the system notification sound that MonitoringService plays when no voice is set: the
 * player is freed.
 */
public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        MonitoringService.stopPlayer();
    }
}
