/*
 * Handles the editor's confirm button by checking the entered name, then either returning the
 * untouched file or trimming the selected span into a new MP3 with FFmpeg. The conversion runs
 * asynchronously, and ConvertSubscriber hides the loading dialog and finishes the activity with
 * the new path.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import ZenviRen.AppUtils;
import app.toast.ToastUtil;
import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.ui.custom.VoiceEditActivity;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ConfirmClickListener
		implements View.OnClickListener {

	public final VoiceEditActivity activity;

	@Override
	public void onClick(View view) {
		// The cast truncates the span, so a selection from 3.7 to 10.2 seconds gives 6, which is
		// then compared with durationSeconds.
		int targetDuration = (int) (activity.endSeconds - activity.startSeconds);
		if (TextUtils.isEmpty(activity.nameInput.getText().toString().trim())) {
			ToastUtil.showToast("名称不能为空");
			return;
		}
		// A span equal to the full length needs no cut, so the original path is returned without
		// running FFmpeg.
		if (targetDuration == activity.durationSeconds) {
			activity.finishWithPath(activity.filePath);
			return;
		}
		LoadingDialogHelper.show(activity);
		LoadingDialogHelper.showWithMessage(activity, "");
		File file = new File(activity.filePath);
		String originalFilePath = file.getParentFile().exists() ? file.getParentFile().getAbsolutePath() : "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// The output sits beside the source file and is named from the raw, untrimmed input text
		// plus a 14-digit timestamp, so cuts made in different seconds get distinct names.
		String outputPath = originalFilePath + File.separator + activity.nameInput.getText().toString() + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(calendar.getTime()) + ".mp3";
		String startTime = AppUtils.formatDuration((int) activity.startSeconds);
		String duration = AppUtils.formatDuration((int) (activity.endSeconds - activity.startSeconds));
		RxFFmpegInvoke aACVideoToMP3 = RxFFmpegInvoke.getInstance();
		String path = activity.filePath;
		// The arguments are the input after -i, the start offset after -ss, the length after -t,
		// and the output path last.
		ArrayList arrayList = new ArrayList();
		arrayList.add("ffmpeg");
		arrayList.add("-i");
		arrayList.add(path);
		arrayList.add("-ss");
		arrayList.add(startTime);
		arrayList.add("-t");
		arrayList.add(duration);
		arrayList.add(outputPath);
		String[] command = new String[arrayList.size()];
		for (int index = 0; index < arrayList.size(); index++) {
			command[index] = (String) arrayList.get(index);
		}
		aACVideoToMP3.runCommandRxJava(command).subscribe(new ConvertSubscriber(activity, outputPath));
	}

	public ConfirmClickListener(VoiceEditActivity activity) {
		this.activity = activity;
	}
}
