/*
 * Dialog-sized screen that previews and trims one voice passed in as the serializable "info"
 * extra. initData sizes the window, loads the layout, fills in the name field and the duration,
 * and hooks up the play, clear, close, confirm and cut-bar listeners, which call back into this
 * activity's public fields and methods. It then prepares a MediaPlayer asynchronously on the audio
 * path. finishWithPath returns the new path and the typed name as the result. Leaving the screen
 * pauses playback, and destroying it also releases the player.
 */
package com.belrerix.com.ui.custom;

import app.ui.callback.ClearTextClickListener;
import callback.ConfirmClickListener;
import app.ui.callback.FinishClickListener;
import app.ui.callback.PlayCompletionListener;
import app.ui.callback.PlayerStartListener;
import callback.VoiceCutListener;
import app.ui.callback.VoiceEditClickListener;

import ZenviRen.AppUtils;

import viewutil.ViewHelper;

import toast.ToastUtil;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.widget.bell.CutSeekBarListener;
import com.belrerix.com.widget.bell.VoiceCutView;

import java.io.IOException;
import java.util.TimeZone;

/**
 * 声音编辑界面
 *
 */
public class VoiceEditActivity extends BaseActivity {
    public final static int DEFAULT_FLAG = 0;
    public String filePath = null;
    public MediaPlayer mediaPlayer = null;
    public TextView startTimeView,endTimeView,selectionTimeView, durationView,confirmButton;
    public EditText nameEditText;
    //名称输入框（同 nameEditText，监听器按此名读取）
    public EditText nameInput;
    public String audioName;
    public ImageView playButton;
    /**
     * Selection bounds in seconds; the end is set to the full duration in initData, so the whole
     * file is selected at first.
     */
    public float startSeconds = 0.0f,endSeconds = 0.0f;
    //声音文件的时间时长
    public long durationSeconds = -1L;
    //声音裁剪组件
    public VoiceCutView cutView;

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        Window window = getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px gives 1080 * 8 / 10 = 864 px; multiplying
        // before dividing avoids losing precision in integer division.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels * 8 / 10;
        window.setAttributes(layoutParams);
        setContentView(View.inflate(this, 2131427357, null));
        //应用内发送数据
        LocalVoiceInfo defaultVoice = (LocalVoiceInfo) getIntent().getSerializableExtra("info");
        //音频文件地址
        filePath = defaultVoice.audioPath;
        //音频名称
        audioName = defaultVoice.audioName;
        //音频时间时长
        durationSeconds = defaultVoice.audioDuration;
        //获取页面显示数据
        nameEditText = findViewById(R.id.et_name);
        // Both fields point to the same EditText, so reading either one gives the same text.
        nameInput = nameEditText;
        cutView = findViewById(R.id.cutView);
        startTimeView = findViewById(R.id.tv_start);
        endTimeView = findViewById(R.id.tv_end);
        selectionTimeView = findViewById(R.id.tv_selection);
        durationView = findViewById(R.id.tv_audio_duration);
        confirmButton = findViewById(R.id.tv_confirm);
        nameEditText.setText(audioName);
        playButton = findViewById(R.id.iv_play);
        Editable editable = nameEditText.getText();
        //结果：Selection.setSelection(Selection,String)该确实是将我们输入框的游标指针，移动到我们文字的最后。
        Selection.setSelection(editable, editable.toString().length());
        //播放、清空与关闭事件处理
        playButton.setOnClickListener(new VoiceEditClickListener(DEFAULT_FLAG,this));
        findViewById(R.id.iv_clear).setOnClickListener(new ClearTextClickListener(DEFAULT_FLAG,this));
        findViewById(R.id.iv_close).setOnClickListener(new FinishClickListener(DEFAULT_FLAG,this));
        //保存事件
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        // The selection starts as the whole file, from 0 to the full duration.
        endSeconds = durationSeconds;
        //设置时间范围
        durationView.setText(new StringBuilder().append("").append(AppUtils.formatDuration((int) durationSeconds)).toString());
        //初始高度设置100
        cutView.setProgressHigh(100.0);
        //裁剪事件监听
        VoiceCutListener cutListener = new VoiceCutListener(this);
        ViewHelper.prepare(cutView.waveView);
        ViewHelper.setRadius(cutView.waveView, 48.0F);
        // GMT+0 keeps millisecond offsets from being shifted by the device's time zone when they
        // are formatted.
        cutView.timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        // The seek bar works in milliseconds, e.g. a 12-second voice gives a maximum of 12000.
        cutView.seekBar.setMaxTime((int) durationSeconds * 1000);
        cutView.seekBar.setOnSeekBarListener(new CutSeekBarListener(cutView, cutListener, startTimeView, endTimeView, selectionTimeView));
        //播放音频
        MediaPlayer player = mediaPlayer;
        // A new player is created at half volume; an existing one is stopped and reset so that
        // setDataSource can be called on it again.
        if (player == null) {
            player = new MediaPlayer();
            player.setVolume(0.5f, 0.5f);
            mediaPlayer = player;
        } else {
            player.stop();
            player.reset();
        }
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(filePath);
            // prepareAsync returns at once and reports readiness through the OnPreparedListener
            // set below.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.setOnPreparedListener(new PlayerStartListener());
        player.setOnCompletionListener(new PlayCompletionListener(this));
        // The tag records the play state as a string: "1" here, "0" after pausePlayback.
        playButton.setTag("1");
        playButton.setImageResource(2131165425);
    }



    @Override
    public final void initEvents() {

    }

    //文件保存
    public final void finishWithPath(String path) {
        ToastUtil.show("");
        // The result reuses the launching intent, so the caller gets back its original extras
        // together with path and fileName.
        Intent data = getIntent();
        data.putExtra("path", path);
        data.putExtra("fileName",nameEditText.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    //裁剪起点文字
    public final void setStartTimeText(String text) {
        startTimeView.setText(text);
    }

    //暂停
    public final void pausePlayback() {
        // pause is called only on a player that is playing; the button is switched to its paused
        // state either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playButton.setTag("0");
        playButton.setImageResource(2131165426);
    }

    //结束
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pausing first also resets the play button; the field is then nulled after release so
        // that later pausePlayback calls skip the player.
        pausePlayback();
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    //页面离开
    @Override
    public final void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground, but the player is kept
        // until onDestroy.
        pausePlayback();
    }
}
