/*
 * Reacts to phone-state broadcasts by replacing the system ringtone with a looping custom voice
 * while a call rings, then putting the ringer back afterwards. The first broadcast of a call saves
 * the ringer mode and the ring and music volumes into static fields. The ringing branch sets
 * vibrate mode, mutes the ring stream and plays the voice; off-hook stops the voice, and idle
 * restores the saved state. The isRingEnable flag in the specialvoice preferences, which the
 * notification service also reads, is cleared once a ring is handled and set again on idle. Idle
 * then calls the static listener so the notification service stops its own player.
 */
package com.belrerix.com.receiver;

import ZenviRen.FileExistsInterpolator;
import ZenviRen.AppUtils;

import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import app.download.FileDownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belrerix.com.data.entity.PersonalizeVoiceInfo;

import com.belrerix.com.service.StartOnPreparedListener;

public class PhoneBroadcastReceiver extends BroadcastReceiver {

    public AudioManager audioManager;
    /**
     * Works as a once-per-call latch. It is 0 until the first broadcast saves the audio state, 1
     * after that, and idle sets it back to 0, so later broadcasts in the same call cannot
     * overwrite the saved state with the already muted values.
     */
    public static int ringerSaveCount = 0;
    /**
     * Ringer mode seen on the first broadcast of the call; ringing only swaps in a voice when this
     * was normal mode, and idle restores it.
     */
    public static int savedRingerMode;
    /** The user's ring and media volumes, recorded with savedRingerMode and restored on idle. */
    public static int savedRingVolume;
    public static int savedMusicVolume;
    /**
     * Set by the notification service when its listener connects and cleared when that service is
     * destroyed; idle calls it only while it is set.
     */
    public static PhoneRingListener listener;
    /**
     * Static so that a later broadcast, which may reach a different receiver instance, can still
     * stop the player that ringing started.
     */
    public static MediaPlayer ringPlayer;

    /**
     * Does nothing when no player exists. An exception from stop (a player never prepared) is
     * swallowed, and the player is still released.
     */
    public static void stopRingPlayer() {
        if (ringPlayer != null) {
            try {
                ringPlayer.stop();
            } catch (Exception e) {
            }
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system ringtone is turned off first; later branches turn it on again only in the
        // fallback case, after a playback failure, and on idle in normal mode.
        RingtoneSetter.setRingEnabled(context, false);

        // SP仓库，记录 isRingEnable 标志
        SharedPreferences specialPrefers = context.getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = specialPrefers.edit();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (ringerSaveCount == 0) {
            savedRingerMode = audioManager.getRingerMode();
            savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            ringerSaveCount++;
        }

        String action = intent.getAction();
        // Outgoing-call broadcasts stop here, but the state above has already been saved, and it
        // stays saved until an idle broadcast resets the latch.
        if (action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        switch (telephonyManager.getCallState()) {
            // Acts only when the ringer was in normal mode at the first broadcast; in silent or
            // vibrate mode nothing changes here and the flag keeps its value.
            case TelephonyManager.CALL_STATE_RINGING: {
                // 当手机在响铃
                if (savedRingerMode == AudioManager.RINGER_MODE_NORMAL) {
                    // 响铃模式,若当前铃声开启，需要静音
                    final boolean phoneRingOpen = VoiceSettingsUtils.isVoiceEnabled(context, "voice_type_phone_ring");
                    // A custom voice needs the phone-ring voice enabled and isRingEnable set to
                    // true; a missing key counts as false, which leads to the system-ringtone
                    // branch.
                    if (VoiceSettingsUtils.isVoiceEnabled(context, "voice_type_phone_ring") && phoneRingOpen
                            && (specialPrefers.contains("isRingEnable")? specialPrefers.getBoolean("isRingEnable", false) : false)) {
                        RingtoneSetter.setRingEnabled(context, false);

                        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        // Vibrate mode with ring volume 0 silences the ringtone, and the music
                        // stream is raised to its maximum.
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                        audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, AudioManager.FLAG_VIBRATE);

                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);

                        RingtoneSetter.setRingEnabled(context, false);

                        // 播来电铃声
                        PersonalizeVoiceInfo phoneRingInfo = VoiceSettingsUtils.findVoiceInfo(context, "voice_type_phone_ring", "");
                        String voicePath = "";
                        // Labelled block: a local file that exists is chosen and the block is left
                        // at once; otherwise a non-empty remote path is both downloaded and used
                        // directly.
                        resolvePath:
                        if (phoneRingInfo != null && phoneRingInfo.voiceEnable) {
                            //判断文件路径是否存在
                            if (!TextUtils.isEmpty(phoneRingInfo.filePath)) {
                                boolean fileExists = !TextUtils.isEmpty(phoneRingInfo.filePath) && FileExistsInterpolator.fileExists(phoneRingInfo.filePath);
                                if (fileExists) {
                                    voicePath = phoneRingInfo.filePath;
                                    break resolvePath;
                                }
                            }

                            //判断文件远程地址
                            if (!TextUtils.isEmpty(phoneRingInfo.remotePath)) {
                                String fileName = "";
                                // The file name keeps its leading slash: a remote path ending in
                                // a/b.mp3 gives /b.mp3. A path with no dot anywhere gives an empty
                                // name.
                                if (phoneRingInfo.remotePath.contains(".")) {
                                    // 远程地址取文件名
                                    fileName = phoneRingInfo.remotePath.substring(phoneRingInfo.remotePath.lastIndexOf("/"));
                                }
                                // Playback does not use the downloaded copy; voicePath is set to
                                // the remote path itself just below.
                                FileDownloader.download(phoneRingInfo.remotePath, new VoiceDownloadCallback(
                                        AppUtils.getInterestDirectory() + "remote", fileName, phoneRingInfo, context));
                                voicePath = phoneRingInfo.remotePath;
                            }
                        }

                        // 播放
                        try {
                            // Any player left from an earlier ring is released first. An empty
                            // path creates no player, and the ringer then stays muted with no
                            // voice playing.
                            stopRingPlayer();
                            if (!TextUtils.isEmpty(voicePath)) {
                                ringPlayer = new MediaPlayer();
                                ringPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                                ringPlayer.setDataSource(voicePath);
                                ringPlayer.setLooping(true);
                                // Playback starts in the prepared listener and loops until an
                                // off-hook or idle broadcast stops it.
                                ringPlayer.prepareAsync();
                                ringPlayer.setOnPreparedListener(new StartOnPreparedListener());
                                ringPlayer.setOnCompletionListener(new CompletionListener(this));
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            // The voice cannot play: the system ringtone sounds instead.
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
                            RingtoneSetter.setRingEnabled(context, true);
                        }
                    } else {
                        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                        audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND);
                        RingtoneSetter.setRingEnabled(context, true);
                    }

                    // With the flag cleared, a repeated ringing broadcast in the same call takes
                    // the system-ringtone branch, and the notification service skips its custom
                    // voices until idle sets the flag back to true.
                    SharedPreferences.Editor editor2 = specialPrefers.edit();
                    editor2.putBoolean("isRingEnable", false);
                    editor2.commit();
                }
                break;
            }
            // Answering stops the voice, but vibrate mode and the muted ring stream stay in place
            // until the idle broadcast.
            case TelephonyManager.CALL_STATE_OFFHOOK: {
                // 当前正在通话中
                stopRingPlayer();
                break;
            }
            case TelephonyManager.CALL_STATE_IDLE: {
                // 空闲
                stopRingPlayer();
                if (audioManager == null) {
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
                // The saved mode is restored. For normal mode the ring and music volumes are
                // restored too, which undoes the muted ring and the maximum music volume set while
                // ringing.
                audioManager.setRingerMode(savedRingerMode);
                //如果原来是普通模式，则将铃声音开启
                if (savedRingerMode == AudioManager.RINGER_MODE_NORMAL) {
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);

                    RingtoneSetter.setRingEnabled(context, true);
                }

                // 通话结束后，恢复状态
                ringerSaveCount = 0;
                // Resetting the latch lets the next call save a fresh state. Setting isRingEnable
                // to true turns custom voices back on both here and in the notification service.
                SharedPreferences.Editor editor2 = specialPrefers.edit();
                editor2.putBoolean("isRingEnable", true);
                editor2.commit();

                // Also stops the notification service's player, through the listener that service
                // installed.
                if (listener != null) {
                    listener.stopRingService();
                }

                break;
            }
        }
    }

    //回调接口
    public interface PhoneRingListener {
        void stopRingService();
    }
}
