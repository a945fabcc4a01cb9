/*
 * Popup that records a voice clip, shows elapsed time and a volume line during the take, and saves
 * the finished clip as a local voice. A tap on the record area toggles recording. Starting creates
 * the output file and launches a RecordThread, which posts to the handler every 100 ms to refresh
 * the timer and volume. Stopping either refuses a take under one second or stores it, notifies the
 * listener and closes. The popup's recording flag and the recorder's own flag are shared with that
 * thread, and dismiss() clears both and releases the MediaRecorder.
 */
package VelriRio;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ringtone.RecordNameBuilder;
import util.VoiceRecorder;
import app.ringtone.VoiceSettingsUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.widget.bell.VoiceLineView;

import storage.StorageUtils;
import toast.ToastUtil;

import java.io.File;
import java.io.IOException;

public final class VoiceRecordPopup extends PopupWindow implements View.OnClickListener {

    public LottieAnimationView animationView;
    public Activity activity;
    public String audioPath;
    /**
     * Whole epoch seconds when the current take began; the timer and the saved duration both
     * subtract from it.
     */
    public long startTime;
    public TextView statusView;
    /**
     * Flipped by record taps; RecordThread polls it to decide when to stop posting updates.
     */
    public boolean recording = false;
    public TextView timeView;
    public LinearLayout recordLayout;
    public VoiceLineView voiceLineView;
    /**
     * Time of the last tap on the record area, used to ignore taps less than a second apart.
     */
    public long lastClickTime = 0;
    public CommonListener.IOnVoiceRecordListener listener;
    public VoiceRecorder recorder = new VoiceRecorder();

    /**
     * Runs on the looper of the thread that created the popup, so view updates posted by
     * RecordThread happen here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MediaRecorder mediaRecorder = recorder.mediaRecorder;
            int maxAmplitude;
            // Amplitude is read only while the recorder exists and is flagged recording, otherwise
            // it is 0. A peak of 1000 becomes 20 × log10(1000) = 60, and peaks of 0 or 1 become 0.
            if (mediaRecorder != null && recorder.recording) {
                maxAmplitude = mediaRecorder.getMaxAmplitude();
            } else {
                maxAmplitude = 0;
            }
            // amplitude in decibels
            double amplitude = maxAmplitude > 1 ? Math.log10(maxAmplitude) * 20.0 : 0.0;
            // For 75 seconds elapsed, minutes is 1 and restSeconds is 15, shown as "01 : 15"; each
            // part below 10 gets a leading zero.
            long seconds = System.currentTimeMillis() / 1000 - startTime;
            int minutes = (int) (seconds / 60);
            int restSeconds = (int) (seconds - minutes * 60);
            String time = (minutes < 10 ? "0" : "") + minutes + " : ";
            timeView.setText((restSeconds < 10 ? time + "0" : time) + restSeconds);
            voiceLineView.setVolume((int) amplitude);
        }
    };

    public VoiceRecordPopup(FragmentActivity context, CommonListener.IOnVoiceRecordListener iOnVoiceRecordListener) {
        activity = context;
        listener = iOnVoiceRecordListener;
        View view = View.inflate(context, R.layout.view_voice_record, null);
        setContentView(view);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        // Outside touches close the popup through the dismiss() override below, which also stops
        // any recording.
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popup_window_anim);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        statusView = view.findViewById(R.id.tv_record_status);
        timeView = view.findViewById(R.id.tv_time);
        voiceLineView = view.findViewById(R.id.voice_line_view);
        recordLayout = view.findViewById(R.id.lay_record);
        animationView = view.findViewById(R.id.animation_view);
        recordLayout.setOnClickListener(this);
        animationView.setImageAssetsFolder("img_0");//设置图片位置
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    /**
     * Every close path ends here, including the cancel button, an outside touch and a saved take.
     * Clearing both flags ends RecordThread's loop and makes the handler show zero volume.
     * Releasing and nulling the recorder makes the next take build a new one.
     */
    @Override // android.widget.PopupWindow
    public void dismiss() {
        recording = false;
        recorder.recording = false;
        MediaRecorder mediaRecorder = recorder.mediaRecorder;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                // recorder may not have been started
            }
            recorder.mediaRecorder.release();
            recorder.mediaRecorder = null;
        }
        if (animationView.isAnimating()) {
            animationView.pauseAnimation();
        }
        super.dismiss();
        // Undoes the 0.5 dimming applied in showAtLocation.
        setWindowAlpha(1.0f);
    }

    /**
     * Changes the alpha of the activity's own window, not the popup's; flag 2 is FLAG_DIM_BEHIND.
     */
    public final void setWindowAlpha(float f) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = f;
        activity.getWindow().addFlags(2);
        activity.getWindow().setAttributes(attributes);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cancel) {
            dismiss();
        } else if (id == R.id.lay_record) {
            // Taps within 1000 ms of the previous tap are ignored. Ignored taps still update
            // lastClickTime, so taps at 0, 600 and 1400 ms act only on the first.
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                recording = !recording;
                if (recording) {
                    statusView.setText("正在录音中");
                    animationView.playAnimation();
                    // Tells the volume line to keep drawing; in mode 1 the redraw is scheduled 30
                    // ms later instead of immediately.
                    voiceLineView.recording = recording;
                    if (voiceLineView.mode == 1) {
                        voiceLineView.postInvalidateDelayed(30L);
                    } else {
                        voiceLineView.invalidate();
                    }
                    // Truncated to whole seconds, so duration counts second boundaries crossed.
                    // Starting at 12.9 s and stopping at 13.1 s gives 1, while 12.1 s to 12.8 s
                    // gives 0.
                    startTime = System.currentTimeMillis() / 1000;
                    String fileName = RecordNameBuilder.build("voice_type_record") + ".mp3";
                    File file = new File(StorageUtils.getAppDir() + "record", fileName);
                    // The directory and an empty file are created up front; a failed createNewFile
                    // is only logged and the path is still used.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    audioPath = file.getAbsolutePath();
                    // audioPath must be set before this start, because RecordThread reads it once
                    // at the top of run().
                    new RecordThread(this).start();
                } else {
                    if (animationView.isAnimating()) {
                        animationView.pauseAnimation();
                    }
                    long duration = System.currentTimeMillis() / 1000 - startTime;
                    // The popup stays open after a refused take, and recording is already false,
                    // so the next tap starts a new take.
                    if (duration < 1) {
                        ToastUtil.show(activity, "录音时间不能为0");
                        // The refused take's recorder is stopped and reset, so the next tap can
                        // set it up again for a new take.
                        recorder.recording = false;
                        if (recorder.mediaRecorder != null) {
                            try {
                                recorder.mediaRecorder.stop();
                            } catch (RuntimeException e) {
                                // nothing usable was recorded yet
                            }
                            recorder.mediaRecorder.reset();
                        }
                    } else {
                        // The record stores the same local file path as both URL and path, the
                        // duration in whole seconds and an update time in epoch seconds.
                        LocalVoiceInfo localRecord = new LocalVoiceInfo();
                        // A second name is built here, separately from the call that named the
                        // file.
                        localRecord.audioName = RecordNameBuilder.build("voice_type_record");
                        localRecord.audioDuration = duration;
                        localRecord.audioUrl = audioPath;
                        localRecord.audioPath = audioPath;
                        localRecord.updateTime = System.currentTimeMillis() / 1000;
                        // Saved and reported before dismiss() stops and releases the recorder.
                        VoiceSettingsUtils.addLocalVoice(activity, "voice_type_record", localRecord);
                        if (listener != null) {
                            listener.onRecordComplete(localRecord);
                        }
                        dismiss();
                    }
                }
            }
            // Updated on every tap on the record area, including ignored ones.
            lastClickTime = System.currentTimeMillis();
        }
    }

    @Override // android.widget.PopupWindow
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the activity for as long as the popup is visible.
        setWindowAlpha(0.5f);
    }
}
