/*
 * Takes the media picker's selection for an ExtraFragment and extracts its audio on a background
 * thread into an MP3 in the muxerdata folder.
 */
package app.ui.callback;

import ZenviRen.AppUtils;
import app.ringtone.RecordNameBuilder;
import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.ui.custom.ExtraFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class ExtraResultCallback
		implements OnResultCallbackListener<LocalMedia> {

	public final ExtraFragment fragment;

	@Override
	public void onResult(List<LocalMedia> list) {
		// Only the first picked item is used, and an empty list or a cancel does nothing, so no
		// loading dialog is opened.
		if (list.size() > 0) {
			LoadingDialogHelper.show(fragment.requireActivity());
			LoadingDialogHelper.showWithMessage(fragment.requireActivity(), "");
			fragment.new AudioExtractThread(list.get(0).getRealPath(), AppUtils.getInterestDirectory() + "muxerdata", RecordNameBuilder.buildName("voice_type_extract") + ".mp3").start();
		}
	}

	@Override
	public void onCancel() {
	}

	public ExtraResultCallback(ExtraFragment fragment) {
		this.fragment = fragment;
	}
}
