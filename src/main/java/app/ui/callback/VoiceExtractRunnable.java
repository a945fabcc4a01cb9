/*
 * Runs one of two actions by type code. Code 0 finishes a successful extraction: it closes the
 * loading indicator, builds a LocalVoiceInfo from the extract thread's output directory and file
 * name, saves it under the extract voice type and adds it to the fragment's list before refreshing
 * the adapter. Any other code stops playback in a PicturePlayAudioActivity.
 */
package app.ui.callback;

import app.ringtone.AudioUtils;
import app.ringtone.VoiceManager;
import app.ui.common.LoadingHelper;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.custom.ExtraFragment;
import com.luck.picture.lib.PicturePlayAudioActivity;

import java.io.File;

public final class VoiceExtractRunnable implements Runnable {

    public final int type;
    public final Object target;

    public VoiceExtractRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ExtraFragment.AudioExtractThread.ExtractListener listener = (ExtraFragment.AudioExtractThread.ExtractListener) this.target;
                LoadingHelper.dismiss();
                ExtraFragment.AudioExtractThread thread = listener.thread;
                ExtraFragment fragment = thread.fragment;
                String outputDir = thread.outputDir;
                String outputName = thread.outputName;
                // Save the extracted audio as a local voice and show it at the top of the list
                LocalVoiceInfo info = new LocalVoiceInfo();
                // Every ".mp3" is removed. For example, "song.mp3" becomes "song".
                info.audioName = outputName.replace(".mp3", "");
                // With directory "/a" and name "song.mp3" the path is "/a/song.mp3" where the
                // separator is "/"; the duration is then read from that file.
                info.audioPath = outputDir + File.separator + outputName;
                info.audioDuration = AudioUtils.getDuration(info.audioPath);
                // Milliseconds become whole seconds by integer division, e.g. 12,345 ms gives 12.
                info.updateTime = System.currentTimeMillis() / 1000L;
                info.isMenuShow = false;
                info.iffree = 2;
                // The URL field holds the same local file path.
                info.audioUrl = info.audioPath;
                VoiceManager.saveVoice(fragment.getActivity(), "voice_type_extract", info);
                fragment.voices.add(0, info);
                // A full refresh is used because the insert at index 0 shifts every existing row
                // down by one.
                fragment.adapter.notifyDataSetChanged();
                return;
            default:
                PicturePlayAudioActivity.stopAudio((PicturePlayAudioActivity) target);
        }
    }
}
