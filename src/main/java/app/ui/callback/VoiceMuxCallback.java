/*
 * Finishes the link import started by MusicLinkCallback. Once the download lands, it builds a
 * LocalVoiceInfo for the file, saves it under voice_type_local_add and puts it at the top of the
 * fragment's list. A failed download shows the extract-failed toast, and both outcomes hide the
 * loading dialog.
 */
package app.ui.callback;

import app.download.ResultCallback;
import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceManager;
import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.custom.ShortExtraFragment;

import java.io.File;

public final class VoiceMuxCallback
		extends ResultCallback.FileCallback {

	public final MusicLinkCallback musicLinkCallback;
	public final String audioName;

	@Override
	public void onSuccess(File result) {
		File file = (File) result;
		ShortExtraFragment fragment = musicLinkCallback.fragment;
		fragment.getClass();
		LoadingDialogHelper.dismiss();
		LocalVoiceInfo localVoiceInfo = new LocalVoiceInfo();
		localVoiceInfo.audioName = audioName;
		localVoiceInfo.audioPath = file.getAbsolutePath();
		// The duration is read from the downloaded file itself, not taken from the server reply.
		localVoiceInfo.audioDuration = RingtoneSetter.getDuration(localVoiceInfo.audioPath);
		// updateTime is stored in whole seconds, so 5,500 ms becomes 5.
		localVoiceInfo.updateTime = System.currentTimeMillis() / 1000L;
		localVoiceInfo.isMenuShow = false;
		// For a local file, the URL field also holds the local path.
		localVoiceInfo.audioUrl = localVoiceInfo.audioPath;
		VoiceManager.addLocalVoice(fragment.getActivity(), "voice_type_local_add", localVoiceInfo);
		// Inserting at index 0 and refreshing the whole adapter shows the new voice first.
		fragment.voiceList.add(0, localVoiceInfo);
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void onProgress() {
	}

	@Override
	public void onFailure() {
		BaseFragment baseFragment = musicLinkCallback.fragment;
		baseFragment.showExtractFailedToast("");
		musicLinkCallback.fragment.getClass();
		LoadingDialogHelper.dismiss();
	}

	public VoiceMuxCallback(MusicLinkCallback musicLinkCallback, String directory, String fileName, String audioName) {
		super(directory, fileName);
		this.musicLinkCallback = musicLinkCallback;
		this.audioName = audioName;
	}
}
