package com.belrerix.com.ui.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.auth.LoginActivity;

import app.ringtone.PreferenceHelper;
import app.ringtone.VoiceSettingsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.media.MediaFormat;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Custom (DIY) tab: its three lists, recording, and the gates in front of them. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabTest {

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /** A clip kept under a list's key, as the app stores its entries. */
    static LocalVoiceInfo store(String key, String name, long seconds) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3");
        file.createNewFile();
        PreferenceHelper store = new PreferenceHelper(RuntimeEnvironment.getApplication());
        List<LocalVoiceInfo> list = (List<LocalVoiceInfo>) store.getObject(key);
        list = list == null ? new ArrayList<>() : list;
        LocalVoiceInfo info = new LocalVoiceInfo(list.size(), name, file.getAbsolutePath(), seconds, 0, 1);
        info.audioUrl = info.audioPath;
        list.add(info);
        store.putObject(list, key);
        return info;
    }

    @Test
    public void eachTabListsTheClipsStoredUnderItsKey() throws Exception {
        store("voice_type_record", "take", 65);
        store("voice_type_extract", "fromVideo", 7);
        store("voice_type_local_add", "fromLink", 600);
        store("voice_type_local_add", "gone", 3);
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp3").delete();
        CustomSteps steps = new CustomSteps().start();

        assertEquals(Arrays.asList("录音", "视频提取", "短视频提取"), AppHost.texts(steps.custom.binding.tabLayout));
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);
        ExtraFragment extract = (ExtraFragment) steps.custom.fragments.get(1);
        ShortExtraFragment link = (ShortExtraFragment) steps.custom.fragments.get(2);
        assertEquals(Arrays.asList("take", "01 : 05", "编辑", "删除", "设为铃声"), steps.rows(record.binding.recyclerView));
        assertEquals(Arrays.asList("fromVideo", "00 : 07", "编辑", "删除", "设为铃声"), steps.rows(extract.binding.recyclerView));
        // A clip whose file is gone is not listed.
        assertEquals(Arrays.asList("fromLink", "10 : 00", "编辑", "删除", "设为铃声"), steps.rows(link.binding.recyclerView));
    }

    @Test
    public void recordingNeedsAMemberAndBothPermissionsKeepsTakesOfASecondAndRecordsAgain() throws Exception {
        CustomSteps steps = new CustomSteps().start();
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);
        steps.logInAsMember(record.binding.imageView);

        // Recording asks for the microphone, explaining why, then for all-files access.
        record.binding.imageView.performClick();
        steps.host.runFor(200);
        assertTrue(AppHost.texts(steps.host.screen()).contains("权限使用说明"));
        steps.allowRequestedPermission();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(CustomSteps.window(R.id.lay_record));
        steps.allowAllFilesAccess();

        for (int take = 1; take <= 2; take++) {
            if (take == 2) {
                // Both permissions are held now: the button opens the recorder straight away.
                record.binding.imageView.performClick();
                steps.host.runFor(200);
            }
            View popup = CustomSteps.window(R.id.lay_record);
            assertNotNull(popup);
            View button = popup.findViewById(R.id.lay_record);
            button.performClick();
            steps.host.runFor(400);
            // A tap within a second of the last one does not end the take.
            button.performClick();
            steps.host.runFor(1100);
            assertTrue(AppHost.texts(popup).contains("正在录音中"));
            assertFalse(AppHost.texts(popup).contains("00 : 00"));
            button.performClick();
            steps.host.runFor(200);
            assertNull(CustomSteps.window(R.id.lay_record));
            assertEquals(take, record.voices.size());
        }

        List<LocalVoiceInfo> stored = VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_record");
        assertEquals(2, stored.size());
        LocalVoiceInfo newest = (LocalVoiceInfo) record.voices.get(0);
        assertEquals(stored.get(1).audioPath, newest.audioPath);
        assertTrue(newest.audioPath.contains(File.separator + "record" + File.separator));
        assertTrue(newest.audioDuration >= 1);
        List<String> rows = steps.rows(record.binding.recyclerView);
        assertEquals(newest.audioName, rows.get(0));
        assertTrue(newest.audioName.startsWith("录音-"));
    }

    @Test
    @Config(shadows = DeviceMediaExtractor.class)
    public void extractingFromAPickedVideoCopiesItsAudioTrackAndAFileWithoutTracksFails() throws Exception {
        CustomSteps steps = new CustomSteps().start();
        ExtraFragment extract = (ExtraFragment) steps.custom.fragments.get(1);
        steps.logInAsMember(extract.binding.imageView);
        File video = new File(steps.app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1});
        byte[] audio = new byte[4000];
        Arrays.fill(audio, (byte) 7);
        // Robolectric's extractor holds one selected track at a time: the picked clip has its sound only.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), audio);

        extract.binding.imageView.performClick();
        steps.host.runFor(200);
        steps.allowAllFilesAccess();
        steps.pick("video/*", video);
        assertTrue(steps.host.runUntil(() -> extract.voices.size() == 1, 5000));
        LocalVoiceInfo clip = (LocalVoiceInfo) extract.voices.get(0);
        assertArrayEquals(audio, Files.readAllBytes(new File(clip.audioPath).toPath()));
        assertTrue(clip.audioName.startsWith("视频提取-"));
        assertEquals(clip.audioName, steps.rows(extract.binding.recyclerView).get(0));
        assertEquals(clip.audioPath, ((LocalVoiceInfo) VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_extract").get(0)).audioPath);

        File noTracks = new File(steps.app.getCacheDir(), "broken.mp4");
        Files.write(noTracks.toPath(), new byte[]{1});
        extract.binding.imageView.performClick();
        steps.host.runFor(200);
        steps.pick("video/*", noTracks);
        assertTrue(steps.host.runUntil(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, extract.voices.size());
    }
}
