/*
 * Handles the server reply to a link lookup for ShortExtraFragment. On success it downloads the
 * returned music URL into the muxerdata folder, and VoiceMuxCallback finishes the import. On
 * failure it shows the extract-failed toast and hides the loading dialog.
 */
package app.ui.callback;

import android.annotation.SuppressLint;

import callback.ResultCallback;
import app.download.FileDownloader;
import ZenviRen.AppUtils;
import app.ringtone.RecordNameBuilder;
import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.req.LinkInfo;
import com.belrerix.com.ui.custom.ShortExtraFragment;

public final class MusicLinkCallback
		extends ResultCallback {

	public final ShortExtraFragment fragment;

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public void onSuccess(Object result) {
		ApiResponse apiResponse = (ApiResponse) result;
		if (null != apiResponse && null != apiResponse.getData()) {
			// The generated name serves both as the download file name and as the display name
			// stored with the voice.
			String audioName = RecordNameBuilder.buildName("voice_type_local_add") + ".mp3";
			FileDownloader.download(
					((LinkInfo) apiResponse.getData()).getMusic(),
					new VoiceMuxCallback(this, AppUtils.getInterestDirectory() + "muxerdata", audioName, audioName));
		}
	}

	@Override
	public void onFailure(String errMsg) {
		super.onFailure(errMsg);
		fragment.showExtractFailedToast("");
		fragment.getClass();
		LoadingDialogHelper.dismiss();
	}

	@Override
	public void onCancel() {
	}

	public MusicLinkCallback(ShortExtraFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
