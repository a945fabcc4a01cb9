/*
 * Runs one whole incoming-call cycle against PhoneBroadcastReceiver as a live WallpaperService
 * registers it. Each step sets the shadow TelephonyManager's call state and sends
 * ACTION_PHONE_STATE_CHANGED. The receiver keeps its player and saved-ringer count in static
 * fields, so setUp resets both before each test. The voice URL points at StandInBackend, which
 * tearDown stops. After the first ring the test waits for the downloaded copy and then expects the
 * local file to play.
 */
package com.belrerix.com.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;

import backend.StandInBackend;

import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.receiver.PhoneBroadcastReceiver;
import com.belrerix.com.service.WallpaperService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import ZenviRen.AppUtils;
import app.ringtone.VoiceSettingsUtils;

/**
 * The custom incoming-call voice: the live wallpaper registers the phone-state receiver, which
 * silences the ringer and loops the voice while the phone rings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperServiceHost.class)
public class PhoneRingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Lets the shadow player accept both the backend URL and the downloaded file as media that
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The call cycle's state is static: an earlier test in this JVM may have left it.
        PhoneBroadcastReceiver.ringerSaveCount = 0;
        PhoneBroadcastReceiver.stopRingPlayer();
    }

    @After
    public void tearDown() {
        // Bus values posted by saveVoice are delivered before the test ends (see VoiceStoreTest).
        shadowOf(Looper.getMainLooper()).idle();
        StandInBackend.stop();
    }

    @Test
    public void aCustomVoiceLoopsWhileRingingStopsOnAnswerAndIdleRestoresTheRinger() throws Exception {
        String url = StandInBackend.start(0) + "media/ring4.mp3";
        VoiceBaseInfo ring = new VoiceBaseInfo();
        ring.audioUrl = url;
        VoiceSettingsUtils.saveVoice(app, "voice_type_phone_ring", new PersonalizeVoiceInfo("", ring));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        AudioManager audio = app.getSystemService(AudioManager.class);
        // These are the user's own volumes; the idle step must bring back both after ringing has
        // zeroed the ring stream.
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);

        WallpaperService wallpaper = Robolectric.setupService(WallpaperService.class);
        // The receiver field is filled some time after setupService returns, so the test polls for
        // it instead of reading it at once.
        waitFor(() -> wallpaper.phoneReceiver != null);
        // One registration is enough here (Android keeps one per filter; the host would add more).
        wallpaper.refreshTimer.cancel();

        // With a saved voice, ringing turns the system ringer to vibrate with the ring stream at 0
        // and loops the voice from the URL, since no local copy exists yet.
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING));
        MediaPlayer player = PhoneBroadcastReceiver.ringPlayer;
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertTrue(player.isLooping() && player.isPlaying());

        // Answering must stop the voice and clear the static player before the call ends.
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(PhoneBroadcastReceiver.ringPlayer);
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // the user's own volumes are back
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The voice downloaded while it rang: the next call plays the file.
        String file = new File(AppUtils.getInterestDirectory() + "remote", "ring4.mp3").getPath();
        // Polls the stored record until its filePath names the copy in the remote directory, which
        // the download writes on its own time.
        waitFor(() -> file.equals(VoiceSettingsUtils.findVoiceInfo(app, "voice_type_phone_ring", "").filePath));
        // The same ringing state again, now expected to play the local path instead of the URL.
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(DataSource.toDataSource(file), shadowOf(PhoneBroadcastReceiver.ringPlayer).getDataSource());

        // A voice that cannot be opened leaves the system ringtone to sound.
        callState(TelephonyManager.CALL_STATE_IDLE);
        // From here on, setDataSource on the file's path throws this IOException in the shadow
        // player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file), new IOException("unreadable"));
        callState(TelephonyManager.CALL_STATE_RINGING);
        // A voice that fails to open must leave the ringer mode and ring volume exactly as the
        // user set them.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    private void callState(int state) {
        // The broadcast carries no state extra, so the state set on the shadow TelephonyManager is
        // the only thing that differs between steps.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Idling runs the receiver, and whatever it posts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s; on timeout it returns quietly and the assertion
        // that follows reports the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Each round idles the main looper so work posted to it runs before the condition is
            // read again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
