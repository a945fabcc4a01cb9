/*
 * Tests the Custom tab through CustomSteps from a fresh start. store() writes clip entries
 * directly into PreferenceHelper under the key each list reads. Media comes from Robolectric
 * shadows: MediaPlayer info, retriever bit rates and extractor tracks. The editor's cut, by
 * contrast, runs the real ffmpeg and ffprobe on the test machine through run(), which fails the
 * test with the tool's output on a nonzero exit. row, drag and seconds reach a bound row, send a
 * touch drag and measure a file's length.
 */
package com.belrerix.com.ui.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.widget.bell.SeekTPressure;

import app.ringtone.PreferenceHelper;
import app.ringtone.VoicePlayer;
import app.ringtone.VoiceSettingsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Custom (DIY) tab from the app's start: its three lists, recording, extracting from a video
 * and from a short-video link (behind the login and membership gates), the rows' actions and the
 * voice editor.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabTest {

    @After
    public void tearDown() {
        // Stops the backend that CustomSteps.start brought up.
        StandInBackend.stop();
    }

    /** A clip kept under a list's key, as the app stores its entries. */
    static LocalVoiceInfo store(String key, String name, long seconds) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3");
        file.createNewFile();
        PreferenceHelper store = new PreferenceHelper(RuntimeEnvironment.getApplication());
        List<LocalVoiceInfo> list = (List<LocalVoiceInfo>) store.getObject(key);
        // getObject gives null when nothing is stored yet, so an empty list is started.
        list = list == null ? new ArrayList<>() : list;
        LocalVoiceInfo info = new LocalVoiceInfo(list.size(), name, file.getAbsolutePath(), seconds, 0, 1);
        info.audioUrl = info.audioPath;
        list.add(info);
        store.putObject(list, key);
        return info;
    }

    @Test
    public void eachTabListsTheClipsStoredUnderItsKey() throws Exception {
        // Each key feeds one tab: voice_type_record the recording list, voice_type_extract the
        // video list, voice_type_local_add the link list.
        store("voice_type_record", "take", 65);
        store("voice_type_extract", "fromVideo", 7);
        store("voice_type_local_add", "fromLink", 600);
        store("voice_type_local_add", "gone", 3);
        // The file is deleted after its entry is stored, so the entry remains but points at
        // nothing.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp3").delete();
        CustomSteps steps = new CustomSteps().start();

        assertEquals(Arrays.asList("录音", "视频提取", "短视频提取"), AppHost.texts(steps.custom.binding.tabLayout));
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);
        ExtraFragment extract = (ExtraFragment) steps.custom.fragments.get(1);
        ShortExtraFragment link = (ShortExtraFragment) steps.custom.fragments.get(2);
        // A row's texts are name, duration as minutes : seconds, then its three action labels. For
        // example, 65 s shows as "01 : 05", and 600 s as "10 : 00".
        assertEquals(Arrays.asList("take", "01 : 05", "编辑", "删除", "设为铃声"), steps.rows(record.binding.recyclerView));
        assertEquals(Arrays.asList("fromVideo", "00 : 07", "编辑", "删除", "设为铃声"), steps.rows(extract.binding.recyclerView));
        // A clip whose file is gone is not listed.
        assertEquals(Arrays.asList("fromLink", "10 : 00", "编辑", "删除", "设为铃声"), steps.rows(link.binding.recyclerView));
    }

    @Test
    public void recordingNeedsAMemberAndBothPermissionsKeepsTakesOfASecondAndRecordsAgain() throws Exception {
        CustomSteps steps = new CustomSteps().start();
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);
        // After login the gates are passed, but recording still needs permissions.
        steps.logInAsMember(record.binding.imageView);

        // Recording asks for the microphone, explaining why, then for all-files access.
        record.binding.imageView.performClick();
        steps.host.runFor(200);
        assertTrue(AppHost.texts(steps.host.screen()).contains("权限使用说明"));
        steps.allowRequestedPermission();
        // Granting the microphone closes the explanation. The recorder stays closed until
        // all-files access is given too.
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
            // The second tap lands 400 ms after the first, so the take continues.
            steps.host.runFor(400);
            // A tap within a second of the last one does not end the take.
            button.performClick();
            // About 1.5 s have passed by now, so the timer no longer reads zero.
            steps.host.runFor(1100);
            assertTrue(AppHost.texts(popup).contains("正在录音中"));
            assertFalse(AppHost.texts(popup).contains("00 : 00"));
            // This tap ends the take, closes the popup and adds one entry per pass.
            button.performClick();
            steps.host.runFor(200);
            assertNull(CustomSteps.window(R.id.lay_record));
            assertEquals(take, record.voices.size());
        }

        List<LocalVoiceInfo> stored = VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_record");
        assertEquals(2, stored.size());
        // The store appends new takes while the list shows the newest first, so list index 0
        // matches store index 1.
        LocalVoiceInfo newest = (LocalVoiceInfo) record.voices.get(0);
        assertEquals(stored.get(1).audioPath, newest.audioPath);
        assertTrue(newest.audioPath.contains(File.separator + "record" + File.separator));
        // The take lasted about 1.5 s, so its stored duration is at least one second.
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
        // The video file holds a single byte; its tracks come from the shadow, registered by path.
        File video = new File(steps.app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1});
        byte[] audio = new byte[4000];
        Arrays.fill(audio, (byte) 7);
        // Robolectric's extractor holds one selected track at a time. The clip's picture comes after
        // its sound, and does not go into the extracted file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), audio);
        MediaFormat picture = MediaFormat.createVideoFormat("video/avc", 320, 240);
        picture.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        // Frame rate is set on the picture format here.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), picture, new byte[]{9, 9, 9});

        extract.binding.imageView.performClick();
        steps.host.runFor(200);
        // All-files access is granted before the picker result comes back.
        steps.allowAllFilesAccess();
        steps.pick("video/*", video);
        assertTrue(steps.host.runUntil(() -> extract.voices.size() == 1, 5000));
        LocalVoiceInfo clip = (LocalVoiceInfo) extract.voices.get(0);
        // The extracted file must equal the audio track's samples exactly, with none of the
        // picture's 9s.
        assertArrayEquals(audio, Files.readAllBytes(new File(clip.audioPath).toPath()));
        assertTrue(clip.audioName.startsWith("视频提取-"));
        assertEquals(clip.audioName, steps.rows(extract.binding.recyclerView).get(0));
        assertEquals(clip.audioPath, ((LocalVoiceInfo) VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_extract").get(0)).audioPath);

        // No tracks are registered for this file, so extraction fails with a toast and the list
        // keeps one clip.
        File noTracks = new File(steps.app.getCacheDir(), "broken.mp4");
        Files.write(noTracks.toPath(), new byte[]{1});
        extract.binding.imageView.performClick();
        steps.host.runFor(200);
        steps.pick("video/*", noTracks);
        assertTrue(steps.host.runUntil(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, extract.voices.size());
    }

    @Test
    public void aShortVideoLinkFromTheClipboardGivesItsMusicAndAnInvalidLinkFails() throws Exception {
        CustomSteps steps = new CustomSteps().start();
        ShortExtraFragment link = (ShortExtraFragment) steps.custom.fragments.get(2);
        steps.logInAsMember(link.binding.imageView);
        ClipboardManager clipboard = steps.app.getSystemService(ClipboardManager.class);
        // The link sits inside other text, and the input dialog is prefilled with the clipboard's
        // whole text.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "看看这个视频 https://v.example.com/s/abc123/ 复制此链接"));

        link.binding.imageView.performClick();
        steps.host.runFor(200);
        View dialog = CustomSteps.window(R.id.edt_input_link);
        EditText input = dialog.findViewById(R.id.edt_input_link);
        assertEquals("看看这个视频 https://v.example.com/s/abc123/ 复制此链接", input.getText().toString());
        dialog.findViewById(R.id.tv_input_btn).performClick();
        // The backend resolves the link and the music is downloaded in the background, so this
        // waits up to five seconds.
        assertTrue(steps.host.runUntil(() -> link.voiceList.size() == 1, 5000));
        LocalVoiceInfo clip = (LocalVoiceInfo) link.voiceList.get(0);
        // The backend's music for the link (one of its short-video tracks) was downloaded.
        byte[] downloaded = Files.readAllBytes(new File(clip.audioPath).toPath());
        assertTrue(Arrays.equals(downloaded, Files.readAllBytes(new File("stubs/backend/media/short1.mp3").toPath()))
                || Arrays.equals(downloaded, Files.readAllBytes(new File("stubs/backend/media/short2.mp3").toPath())));
        assertEquals(clip.audioName, steps.rows(link.binding.recyclerView).get(0));
        assertEquals(clip.audioPath, ((LocalVoiceInfo) VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_local_add").get(0)).audioPath);

        link.binding.imageView.performClick();
        steps.host.runFor(200);
        dialog = CustomSteps.window(R.id.edt_input_link);
        ((EditText) dialog.findViewById(R.id.edt_input_link)).setText("没有链接的文字");
        dialog.findViewById(R.id.tv_input_btn).performClick();
        assertTrue(steps.host.runUntil(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, link.voiceList.size());
    }

    @Test
    public void rowsPlayOneAtATimeSetOnlyAMinuteOrLessAndDeleteAfterConfirming() throws Exception {
        LocalVoiceInfo minute = store("voice_type_record", "minute", 60);
        LocalVoiceInfo longer = store("voice_type_record", "longer", 61);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(minute.audioPath), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(longer.audioPath), new ShadowMediaPlayer.MediaInfo(400, 0));
        CustomSteps steps = new CustomSteps().start();
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);
        RecyclerView list = record.binding.recyclerView;
        List<LocalVoiceInfo> voices = record.voices;

        row(list, 0).findViewById(R.id.cl_item).performClick();
        steps.host.runFor(100);
        assertTrue(VoicePlayer.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(minute.audioPath), shadowOf(VoicePlayer.mediaPlayer).getDataSource());
        // Tapping a second row switches the player to that clip and clears the first row's flag,
        // so only one row plays at a time.
        row(list, 1).findViewById(R.id.cl_item).performClick();
        steps.host.runFor(100);
        assertEquals(DataSource.toDataSource(longer.audioPath), shadowOf(VoicePlayer.mediaPlayer).getDataSource());
        assertFalse(voices.get(0).isPlay);
        assertTrue(voices.get(1).isPlay);
        // The clip plays to its end: its row goes back to idle.
        steps.host.runFor(600);
        assertFalse(voices.get(1).isPlay);
        row(list, 0).findViewById(R.id.cl_item).performClick();
        steps.host.runFor(100);
        // A second tap on the playing row stops it and leaves no player.
        row(list, 0).findViewById(R.id.cl_item).performClick();
        steps.host.runFor(100);
        assertFalse(voices.get(0).isPlay);
        assertNull(VoicePlayer.mediaPlayer);

        row(list, 1).findViewById(R.id.iv_item_expand).performClick();
        steps.host.runFor(100);
        assertEquals("请选择小于1分钟的音频文件", ShadowToast.getTextOfLatestToast());
        assertNull(CustomSteps.window(R.id.popup_set_ok));
        row(list, 0).findViewById(R.id.iv_item_expand).performClick();
        steps.host.runFor(100);
        View popup = CustomSteps.window(R.id.popup_set_ok);
        assertTrue(AppHost.texts(popup).contains("minute"));

        // Delete asks for confirmation: cancel keeps both rows, while ok removes the row, its file
        // and its stored entry.
        row(list, 0).findViewById(R.id.iv_item_delete).performClick();
        steps.host.runFor(100);
        assertEquals("确定删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertEquals(2, voices.size());
        row(list, 0).findViewById(R.id.iv_item_delete).performClick();
        steps.host.runFor(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        steps.host.runFor(100);
        assertEquals(Arrays.asList("longer", "01 : 01", "编辑", "删除", "设为铃声"), steps.rows(list));
        assertFalse(new File(minute.audioPath).exists());
        List<LocalVoiceInfo> stored = VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_record");
        assertEquals(1, stored.size());
        assertEquals(longer.audioPath, stored.get(0).audioPath);
    }

    @Test
    public void theEditorNeedsANameKeepsAnUnchangedRangeAndCutsAChangedOneWithFfmpeg() throws Exception {
        LocalVoiceInfo take = store("voice_type_record", "take", 10);
        // Real ffmpeg writes a 10-second 440 Hz sine over the empty file.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=10", "-y", take.audioPath);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.audioPath), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(take.audioPath),
                MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(new File(take.audioPath).length() * 8 / 10));
        CustomSteps steps = new CustomSteps().start();
        RecordFragment record = (RecordFragment) steps.custom.fragments.get(0);

        // The row's iv_item_share opens VoiceEditActivity for the clip.
        row(record.binding.recyclerView, 0).findViewById(R.id.iv_item_share).performClick();
        assertTrue(steps.host.runUntil(() -> steps.host.front() instanceof VoiceEditActivity, 3000));
        VoiceEditActivity editor = (VoiceEditActivity) steps.host.front();
        assertEquals("take", editor.nameInput.getText().toString());
        // The preview starts by itself; the play button pauses and resumes it.
        assertTrue(editor.mediaPlayer.isPlaying());
        editor.findViewById(R.id.iv_play).performClick();
        assertFalse(editor.mediaPlayer.isPlaying());
        editor.findViewById(R.id.iv_play).performClick();
        assertTrue(editor.mediaPlayer.isPlaying());

        // Confirming with an empty name is refused with a toast, and the editor stays open.
        editor.findViewById(R.id.iv_clear).performClick();
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        editor.nameInput.setText("ring");
        // A new name with the range unchanged finishes without cutting: the entry keeps its path
        // and the file remains.
        editor.findViewById(R.id.tv_confirm).performClick();
        assertTrue(editor.isFinishing());
        // The editor's result reaches main, where the list and the store are updated.
        steps.returnResult(editor);
        LocalVoiceInfo renamed = (LocalVoiceInfo) record.voices.get(0);
        assertEquals(Arrays.asList("ring", take.audioPath), Arrays.asList(renamed.audioName, renamed.audioPath));
        assertEquals(Arrays.asList("ring", "00 : 10"), steps.rows(record.binding.recyclerView).subList(0, 2));
        assertTrue(new File(take.audioPath).exists());
        // The store keeps the renamed entry in place of the old one, for the next start.
        List<LocalVoiceInfo> stored = VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_record");
        assertEquals(1, stored.size());
        assertEquals("ring", stored.get(0).audioName);
        assertEquals(1, record.voices.size());

        row(record.binding.recyclerView, 0).findViewById(R.id.iv_item_share).performClick();
        assertTrue(steps.host.runUntil(() -> steps.host.front() instanceof VoiceEditActivity && steps.host.front() != editor, 3000));
        VoiceEditActivity cutter = (VoiceEditActivity) steps.host.front();
        assertEquals(1, cutter.cutView.getChildCount());
        // The start handle is dragged to the middle of the bar: the last 5 of 10 seconds stay.
        SeekTPressure bar = cutter.cutView.seekBar;
        // Dragging from lowPosition to thumbWidth + trackWidth / 2 puts the start at the track's
        // middle, which is 5 of 10 s.
        drag(bar, (float) bar.lowPosition, (float) (bar.thumbWidth + bar.trackWidth / 2.0));
        steps.host.runFor(100);
        // The next frame is drawn: the bar hands its range to the editor as it draws.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(5.0, cutter.startSeconds, 0.1);
        assertEquals("00:05", ((TextView) cutter.findViewById(R.id.tv_selection)).getText().toString());
        cutter.findViewById(R.id.tv_confirm).performClick();
        // Up to 20 s are allowed because the cut runs ffmpeg.
        assertTrue(steps.host.runUntil(cutter::isFinishing, 20000));
        steps.returnResult(cutter);
        LocalVoiceInfo cut = (LocalVoiceInfo) record.voices.get(0);
        assertEquals(1, record.voices.size());
        assertEquals("ring", cut.audioName);
        // After the cut the old file is gone, the new file's name starts with the entry's name,
        // and ffprobe measures about 5 s.
        assertFalse(new File(take.audioPath).exists());
        assertTrue(new File(cut.audioPath).getName().startsWith("ring"));
        assertEquals(5.0, seconds(cut.audioPath), 0.2);
        stored = VoiceSettingsUtils.getLocalVoices(steps.main, "voice_type_record");
        assertEquals(1, stored.size());
        assertEquals(cut.audioPath, stored.get(0).audioPath);
    }

    static View row(RecyclerView list, int position) {
        // Gives null for a row not yet bound, so callers run the host loop first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void drag(View view, float fromX, float toX) {
        // The drag runs at half the view's height: down at fromX, one move to toX, then up there,
        // at 0, 10 and 20 ms.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so a full pipe cannot stall
        // the process. On failure the assertion message is that output.
        java.lang.Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out.trim();
    }

    static void ffmpeg(String... args) throws Exception {
        // The tool's log level is set to errors only, so routine output does not fill the result.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        run(command.toArray(new String[0]));
    }

    static double seconds(String path) throws Exception {
        // ffprobe prints only the format's duration as a bare number, parsed as seconds.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }
}
