/*
 * Receives the FFmpeg trim result for VoiceEditActivity. Every terminal callback hides the loading
 * dialog, and only a finished run replaces the source recording with the trimmed file.
 */
package app.ui.callback;

import android.text.TextUtils;

import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.ui.custom.VoiceEditActivity;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public final class ConvertSubscriber
		extends RxFFmpegSubscriber {

	public final VoiceEditActivity activity;
	public final String path;

	@Override
	public void onFinish() {
		activity.getClass();
		LoadingDialogHelper.dismiss();
		String filePath = activity.filePath;
		// The source at activity.filePath is deleted after conversion, so only the new file at
		// path remains for the caller.
		if (!TextUtils.isEmpty(filePath)) {
			File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
		}
		activity.finishWithPath(path);
	}

	@Override
	public void onProgress(int progress, long progressTime) {
	}

	@Override
	public void onCancel() {
		activity.getClass();
		LoadingDialogHelper.dismiss();
	}

	@Override
	public void onError(String message) {
		// Unlike cancel, an error also calls setStartTimeText before closing the dialog.
		activity.setStartTimeText("");
		activity.getClass();
		LoadingDialogHelper.dismiss();
	}

	public ConvertSubscriber(VoiceEditActivity activity, String path) {
		super();
		this.activity = activity;
		this.path = path;
	}
}
