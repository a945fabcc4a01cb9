/*
 * Exercises VoiceSettingsUtils, RingtoneSetter and FileDownloader through their public calls, then
 * checks what they leave in preferences, the media store, the audio manager and the file system.
 * Every test shares the Robolectric application context. The download test also starts
 * StandInBackend and takes its returned URL as the base for request paths. Results that arrive
 * asynchronously are polled with waitFor, which idles the main looper between checks so that
 * callbacks posted there get to run. tearDown drains the looper once more and stops the backend.
 */
package com.belrerix.com.ring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import backend.StandInBackend;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.data.entity.MediaMDL;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.ServerSocket;
import java.net.InetAddress;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ZenviRen.AppUtils;
import app.download.FileDownloader;
import app.download.ResultCallback;
import app.ringtone.PreferenceHelper;
import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

/** The public calls the popup and the background voices rest on: the voice store, the setter, the download. */
@RunWith(RobolectricTestRunner.class)
public class VoiceStoreTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Values posted on the process-wide bus are delivered before the test ends: a channel
        // whose post was left queued would never deliver again in this JVM.
        shadowOf(Looper.getMainLooper()).idle();
        StandInBackend.stop();
    }

    @Test
    public void messageVoicesAreKeptPerContactOtherKindsOnce() {
        VoiceBaseInfo a = ring(1001, "http://host/a.mp3");
        VoiceBaseInfo b = ring(1002, "http://host/b.mp3");
        VoiceSettingsUtils.saveVoice(app, "voice_type_weixin_msg", new PersonalizeVoiceInfo("", a));
        VoiceSettingsUtils.saveVoice(app, "voice_type_weixin_msg", new PersonalizeVoiceInfo("张三", a));
        // A second save for the same contact replaces the first, so only b is left for that name.
        VoiceSettingsUtils.saveVoice(app, "voice_type_weixin_msg", new PersonalizeVoiceInfo("张三", b));
        assertEquals(b.audioUrl, VoiceSettingsUtils.findVoiceInfo(app, "voice_type_weixin_msg", "张三").remotePath);
        assertEquals(a.audioUrl, VoiceSettingsUtils.findVoiceInfo(app, "voice_type_weixin_msg", "").remotePath);
        // getRemindNames lists only named contacts whose voice has the given URL. The default
        // entry is never listed, so a's URL gives an empty list even though the default still uses
        // it.
        assertEquals("[张三]", VoiceSettingsUtils.getRemindNames(app, "voice_type_weixin_msg", b.audioUrl).toString());
        assertEquals("[]", VoiceSettingsUtils.getRemindNames(app, "voice_type_weixin_msg", a.audioUrl).toString());
        // Removing the contact leaves the default entry in place, so the kind still counts as
        // enabled.
        VoiceSettingsUtils.removeVoiceByName(app, "voice_type_weixin_msg", "张三");
        assertNull(VoiceSettingsUtils.findVoiceInfo(app, "voice_type_weixin_msg", "张三"));
        assertTrue(VoiceSettingsUtils.isVoiceEnabled(app, "voice_type_weixin_msg"));

        VoiceSettingsUtils.saveVoice(app, "voice_type_charge", new PersonalizeVoiceInfo("", a));
        VoiceSettingsUtils.saveVoice(app, "voice_type_charge", new PersonalizeVoiceInfo("", b));
        VoiceSettingsUtils.saveVoice(app, "voice_type_charge", new PersonalizeVoiceInfo("", b));
        // For the charge kind any name, here one never saved, finds the latest voice saved.
        assertEquals(b.audioUrl, VoiceSettingsUtils.findVoiceInfo(app, "voice_type_charge", "任何人").remotePath);
        assertTrue(VoiceSettingsUtils.isVoiceEnabled(app, "voice_type_charge"));
        // A kind that has never had a voice saved reports disabled.
        assertFalse(VoiceSettingsUtils.isVoiceEnabled(app, "voice_type_uncharge"));
        // The Mine list's history of the kind: each ring once.
        List<?> history = (List<?>) new PreferenceHelper(app).getObject("voice_type_chargeset");
        assertEquals(2, history.size());
        // Saving a voice also sets the isRingEnable flag in the same preferences.
        assertTrue(new PreferenceHelper(app).preferences.getBoolean("isRingEnable", false));
    }

    @Test
    public void localVoicesListOnlyTheFilesThatExist() throws Exception {
        // A real activity is set up because the local-voice calls take an activity, not the
        // application.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        File kept = new File(AppUtils.getInterestDirectory(), "kept.mp3");
        Files.write(kept.toPath(), new byte[] {1, 2, 3});
        VoiceSettingsUtils.addLocalVoice(activity, "voice_type_record", new LocalVoiceInfo(1, "录音1", kept.getPath(), 3, 0, 1));
        VoiceSettingsUtils.addLocalVoice(activity, "voice_type_record", new LocalVoiceInfo(2, "录音2", kept.getPath() + ".gone", 3, 0, 1));
        List<LocalVoiceInfo> listed = VoiceSettingsUtils.getLocalVoices(activity, "voice_type_record");
        assertEquals(1, listed.size());
        assertEquals("录音1", listed.get(0).audioName);
        VoiceSettingsUtils.saveVoice(app, "voice_type_qq_msg", new PersonalizeVoiceInfo("小明", ring(0, "http://host/q.mp3")));
        // getRemotePaths gives the remote URLs saved for a kind: here the single contact's one.
        assertEquals("[http://host/q.mp3]", VoiceSettingsUtils.getRemotePaths(activity, "voice_type_qq_msg").toString());
    }

    @Test
    public void theSetterMovesOnlyTheAlarmMutesAndReadsDurations() throws Exception {
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.setupActivity(FragmentActivity.class);
        Uri ringtone = Uri.parse("content://media/external/audio/media/77");
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, ringtone);
        File clip = new File(AppUtils.getInterestDirectory(), "clip.mp3");
        // The stub path is relative to the test's working directory.
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/backend/media/ring2.mp3"));
        Files.write(clip.toPath(), bytes);

        RingtoneSetter.setRingtone(activity, new MediaMDL(clip.getPath(), "clip"));
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);
        // The alarm URI must lead to the clip's exact bytes, which shows the file was copied into
        // the store and the alarm default points at that copy.
        try (InputStream in = activity.getContentResolver().openInputStream(alarm)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

        AudioManager audio = activity.getSystemService(AudioManager.class);
        RingtoneSetter.setRingEnabled(activity, false);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_NOTIFICATION));
        RingtoneSetter.setRingEnabled(activity, true);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_NOTIFICATION));

        // Seconds = bytes * 8 / bit rate.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()),
                MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(bytes.length * 8 / 3));
        // Worked case: a 3000-byte clip gets a bit rate of 24000 / 3 = 8000, and 24000 bits / 8000
        // gives 3 seconds.
        assertEquals(3, RingtoneSetter.getDuration(clip.getPath()));
    }

    @Test
    public void aDownloadLandsWhereTheCodeSaysAndReportsProgressAndFailure() throws Exception {
        String base = StandInBackend.start(0);
        List<String> heard = new ArrayList<>();
        // "test" is appended to the directory string as given, with no separator added here.
        String dir = AppUtils.getInterestDirectory() + "test";
        FileDownloader.download(base + "media/ring3.mp3", new ResultCallback.FileCallback(dir, "got.mp3") {
            @Override
            public void onSuccess(File file) {
                heard.add("success " + file.getPath());
            }

            @Override
            public void onFailure() {
                heard.add("failure");
            }

            @Override
            public void onProgress() {
                // onProgress may fire many times, so it is noted once to keep the expected list
                // fixed.
                if (!heard.contains("progress")) {
                    heard.add("progress");
                }
            }
        });
        // Waits for two entries: the progress mark, then the success or failure.
        waitFor(() -> heard.size() > 1);
        assertEquals("[progress, success " + new File(dir, "got.mp3").getPath() + "]", heard.toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/media/ring3.mp3")),
                Files.readAllBytes(Paths.get(dir, "got.mp3")));

        // A voice's remote file lands in <interest>/remote and is not fetched again.
        VoiceBaseInfo voice = ring(1003, base + "media/ring3.mp3");
        List<String> paths = new ArrayList<>();
        CommonListener.IOnVoiceDowanloadListener listener = new CommonListener.IOnVoiceDowanloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                paths.add(path);
            }

            @Override
            public void onDownloadFailed() {
                paths.add("failed");
            }
        };
        // The first voice download fetches the file and reports where it saved it.
        VoiceSettingsUtils.downloadVoice(voice, listener);
        waitFor(() -> !paths.isEmpty());
        StandInBackend.stop();
        // The backend is stopped, yet this second call reports the same path, so it must take the
        // saved file instead of fetching again.
        VoiceSettingsUtils.downloadVoice(voice, listener);
        String landed = new File(AppUtils.getInterestDirectory() + "remote", "ring3.mp3").getPath();
        assertEquals("[" + landed + ", " + landed + "]", paths.toString());

        heard.clear();
        // With the backend stopped, a plain download ends in onFailure only.
        FileDownloader.download(base + "media/ring3.mp3", outcome(dir, "none.mp3", heard));
        waitFor(() -> !heard.isEmpty());
        assertEquals("[failure]", heard.toString());

        // A transfer cut short fails too, and leaves no part of the file behind.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                // Reads the request before answering so the client's send is not interrupted.
                socket.getInputStream().read(new byte[8192]);
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                socket.getOutputStream().write(new byte[1000]);
            } catch (IOException ignored) {
            }
        }).start();
        heard.clear();
        FileDownloader.download("http://127.0.0.1:" + server.getLocalPort() + "/cut.mp3", outcome(dir, "cut.mp3", heard));
        waitFor(() -> !heard.isEmpty());
        // The server is closed only after the outcome arrives, so it cannot close before accepting
        // the client.
        server.close();
        assertEquals("[failure]", heard.toString());
        // The failed transfer must leave no partial cut.mp3 behind.
        assertFalse(new File(dir, "cut.mp3").exists());
    }

    /** A download's callback that notes only how it ended. */
    private static ResultCallback.FileCallback outcome(String dir, String name, List<String> heard) {
        return new ResultCallback.FileCallback(dir, name) {
            @Override
            public void onSuccess(File file) {
                heard.add("success " + file);
            }

            @Override
            public void onFailure() {
                heard.add("failure");
            }

            // Progress is ignored so the list holds only the final outcome.
            @Override
            public void onProgress() {
            }
        };
    }

    /**
     * Builds a voice with the given id and URL. The name is "铃声" plus the id, so each id gives a
     * distinct name.
     */
    private static VoiceBaseInfo ring(int audioId, String url) {
        VoiceBaseInfo info = new VoiceBaseInfo();
        info.audioId = audioId;
        info.audioUrl = url;
        info.audioName = "铃声" + audioId;
        return info;
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper after each sleep.
     * On timeout it returns quietly, leaving the assertion that follows to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
