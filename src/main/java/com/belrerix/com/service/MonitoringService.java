/*
 * Plays custom voices for notifications of the voice_type_weixin_msg and voice_type_qq_msg types
 * and for charger connect and disconnect, in place of the system sound. It plays the default
 * notification sound when no voice is set up. Every path that plays sound runs only while the
 * isRingEnable flag in the specialvoice preferences is true; the phone receiver clears this flag
 * while it handles a call. All playback uses one static player, and lastPlayTime limits
 * notification sounds to one every three seconds. onListenerConnected registers the power receiver
 * and the phone listener, and onDestroy removes both.
 */
package com.belrerix.com.service;

import ZenviRen.FileExistsInterpolator;
import ZenviRen.AppUtils;

import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import notifysound.RingtoneCompletionListener;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.receiver.PhoneBroadcastReceiver;

public class MonitoringService extends NotificationListenerService {

    /**
     * Shared by the notification, charging and phone-listener paths; each new sound stops and
     * releases the previous player before starting.
     */
    public static MediaPlayer player;
    /**
     * Time of the last notification sound in milliseconds. A new one plays only when more than
     * 3000 ms have passed; charging voices ignore this check.
     */
    public static long lastPlayTime = 0;
    public String selfPackageName = "";

    public static void stopPlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
            }
            // Released even when stop throws (a player that never prepared).
            player.release();
            player = null;
        }
    }

    //解析语音路径
    public static String resolveVoicePath(PersonalizeVoiceInfo info) {
        // For an enabled info, an existing local file comes first, then a non-empty remote path.
        // In every other case the info's remote path is returned, or null when info is null, so a
        // disabled info that has a remote path still returns that path.
        if (info != null && info.voiceEnable) {
            //判断文件路径是否存在
            if (!TextUtils.isEmpty(info.filePath)) {
                boolean fileExists = !TextUtils.isEmpty(info.filePath) && FileExistsInterpolator.fileExists(info.filePath);
                if (fileExists) {
                    return info.filePath;
                }
            }

            //判断文件远程地址
            if (!TextUtils.isEmpty(info.remotePath)) {
                String fileName = "";
                if (info.remotePath.contains(".")) {
                    fileName = info.remotePath.substring(info.remotePath.lastIndexOf("/"));
                }
                AppUtils.getInterestDirectory();
                return info.remotePath;
            }
        }
        return info != null ? info.remotePath : null;
    }

    //播放语音
    public final void playVoice(String voicePath) {
        try {
            // stopPlayer runs before the empty-path check, so an empty path silences any current
            // playback and plays nothing.
            stopPlayer();
            if (TextUtils.isEmpty(voicePath)) {
                return;
            }
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            player.setDataSource(voicePath);
            // Plays once; when it finishes, setRingEnabled is called with false.
            player.setLooping(false);
            player.prepareAsync();
            player.setOnPreparedListener(new StartOnPreparedListener());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    RingtoneSetter.setRingEnabled(getBaseContext(), false);
                }
            });
        }
        catch (Exception e) {
            // A failure in setDataSource or prepareAsync is only logged, and no fallback sound
            // plays.
            e.printStackTrace();
        }
    }

    //处理通知消息
    public final void handleNotification(StatusBarNotification statusBarNotification, String type) {
        Notification notification = statusBarNotification.getNotification();
        String title = notification.extras.getString(Notification.EXTRA_TITLE);
        String text = notification.extras.getString(Notification.EXTRA_TEXT);

        // Removes a trailing count from the title. For Team (3), the last space-paren is at 4 and
        // the last ) is at 7, so the title becomes Team, the name used for the per-title lookup.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains(" (") && title.contains(")")) {
                int countStart = title.lastIndexOf(" (");
                if (countStart < title.lastIndexOf(")")) {
                    title = title.substring(0, countStart);
                }
            }
        }

        PersonalizeVoiceInfo info = null;
        // Both message types first look up a voice for the title, then the default with an empty
        // title. Either one is accepted only if it is enabled and has a non-empty remote path;
        // otherwise info stays null. The phone-ring type takes its default without these checks.
        if ("voice_type_weixin_msg".equals(type)) {
            //微信
            PersonalizeVoiceInfo titleInfo = VoiceSettingsUtils.findVoiceInfo(getBaseContext(), "voice_type_weixin_msg", title);
            if (titleInfo != null && titleInfo.voiceEnable && !TextUtils.isEmpty(titleInfo.remotePath)) {
                info = titleInfo;
            } else {
                PersonalizeVoiceInfo defaultInfo = VoiceSettingsUtils.findVoiceInfo(getBaseContext(), "voice_type_weixin_msg", "");
                if (defaultInfo != null && defaultInfo.voiceEnable && !TextUtils.isEmpty(defaultInfo.remotePath)) {
                    info = defaultInfo;
                }
            }
        } else if ("voice_type_qq_msg".equals(type)) {
            //QQ
            PersonalizeVoiceInfo titleInfo = VoiceSettingsUtils.findVoiceInfo(getBaseContext(), "voice_type_qq_msg", title);
            if (titleInfo != null && titleInfo.voiceEnable && !TextUtils.isEmpty(titleInfo.remotePath)) {
                info = titleInfo;
            } else {
                PersonalizeVoiceInfo defaultInfo = VoiceSettingsUtils.findVoiceInfo(getBaseContext(), "voice_type_qq_msg", "");
                if (defaultInfo != null && defaultInfo.voiceEnable && !TextUtils.isEmpty(defaultInfo.remotePath)) {
                    info = defaultInfo;
                }
            }
        } else if ("voice_type_phone_ring".equals(type)) {
            //来电取默认
            info = VoiceSettingsUtils.findVoiceInfo(getBaseContext(), "voice_type_phone_ring", "");
        }

        //开始播放铃声
        String voicePath = resolveVoicePath(info);
        // With a voice: empty text does nothing, and call-related text only turns the system
        // ringtone on. Other texts, except ones containing the voice-call phrase, play the voice
        // if more than 3000 ms have passed. A play at 10000 ms blocks one at 12000 ms but not one
        // at 13001 ms.
        if (!TextUtils.isEmpty(voicePath)) {
            if (TextUtils.isEmpty(text)) {
                return;
            } else if (text.contains("通话中") || 
                       text.startsWith(title + "邀请你") || 
                       text.contains("呼叫你") || 
                       text.contains("等待对方接听")) {
                // 是否当前通话相关
                RingtoneSetter.setRingEnabled(getBaseContext(), true);
            } else if (!text.contains("语音通话") && System.currentTimeMillis() - lastPlayTime > 3000) {
                playVoice(voicePath);
                lastPlayTime = System.currentTimeMillis();
            }

        } else {
            // 播放默认提示音
            if (System.currentTimeMillis() - lastPlayTime > 3000) {
                // 打开系统铃声
                RingtoneSetter.setRingEnabled(getApplicationContext(), true);

                // 播放系统通知音
                Context context = getApplicationContext();
                // The default notification ringtone plays once on the music stream.
                // MediaPlayer.create returns null when it cannot build a player, and lastPlayTime
                // is updated even in that case.
                stopPlayer();
                player = MediaPlayer.create(context, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
                if (player != null) {
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setLooping(false);
                    player.setOnCompletionListener(new RingtoneCompletionListener());
                    player.start();
                }
                lastPlayTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Charger connect and disconnect follow one pattern. When isRingEnable is true and the
     * matching voice type is enabled, the ringtone is turned off, the voice plays and the method
     * returns early, even if no enabled voice info is found. Every other case falls through to
     * turning the ringtone back on.
     */
    public BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                SharedPreferences specialPrefers = getBaseContext().getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
                SharedPreferences.Editor editor = specialPrefers.edit();

                boolean playRingMode = specialPrefers.contains("isRingEnable")? specialPrefers.getBoolean("isRingEnable", false) : false;
                if (playRingMode) {
                    if (VoiceSettingsUtils.isVoiceEnabled(getBaseContext(), "voice_type_charge")) {
                        RingtoneSetter.setRingEnabled(getBaseContext(), false);

                        // 播放语音
                        PersonalizeVoiceInfo info = VoiceSettingsUtils.findVoiceInfo(context, "voice_type_charge", "");
                        if (info != null && info.voiceEnable) {
                            playVoice(resolveVoicePath(info));
                        }
                        return;
                    }
                }
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                SharedPreferences specialPrefers = getBaseContext().getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
                SharedPreferences.Editor editor = specialPrefers.edit();

                boolean playRingMode = specialPrefers.contains("isRingEnable")? specialPrefers.getBoolean("isRingEnable", false) : false;
                if (playRingMode) {
                    if (VoiceSettingsUtils.isVoiceEnabled(getBaseContext(), "voice_type_uncharge")) {
                        RingtoneSetter.setRingEnabled(getBaseContext(), false);

                        // 播放语音
                        PersonalizeVoiceInfo info = VoiceSettingsUtils.findVoiceInfo(context, "voice_type_uncharge", "");
                        if (info != null && info.voiceEnable) {
                            playVoice(resolveVoicePath(info));
                        }
                        return;
                    }
                }
            }
            RingtoneSetter.setRingEnabled(getBaseContext(), true);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Removals from this app's own notifications leave playback running.
        selfPackageName = getPackageName();
    }

    @Override
    public void onDestroy() {
        // 打开声音
        RingtoneSetter.setRingEnabled(this, true);
        // 关闭播放器
        stopPlayer();
        // 解绑广播
        unregisterReceiver(this.powerReceiver);
        // Cleared so that the phone receiver's idle branch no longer calls into this service after
        // it is destroyed.
        PhoneBroadcastReceiver.listener = null;
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        // Connecting the listener turns the system ringtone off at once; the receiver and phone
        // listener registered here are removed again in onDestroy.
        RingtoneSetter.setRingEnabled(getBaseContext(), false);


        // 注册 电量广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(this.powerReceiver, filter);

        //设置来电监听
        PhoneBroadcastReceiver.listener = new PhoneBroadcastReceiver.PhoneRingListener() {
            @Override
            public void stopRingService() {
                // stopPlayer is static, so this stops whatever the shared player currently holds.
                MonitoringService.this.stopPlayer();
            }
        };
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);

        String packageName = statusBarNotification.getPackageName();
        SharedPreferences specialPrefers = getBaseContext().getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = specialPrefers.edit();

        boolean playRingMode = specialPrefers.contains("isRingEnable")? specialPrefers.getBoolean("isRingEnable", false) : false;
        // Nothing happens unless the current ringer mode is normal; in silent or vibrate mode the
        // ringtone state is left as it is.
        if (((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // With the flag true, a voice_type_weixin_msg notification turns the ringtone off and
            // is handled. A voice_type_qq_msg one is handled only if its text is non-empty and
            // contains neither call-status phrase, and it returns without changing the ringtone.
            // Everything else turns the ringtone on.
            if (playRingMode) {
                if ("com.tencent.mm".equals(packageName) && VoiceSettingsUtils.isVoiceEnabled(getBaseContext(), "voice_type_weixin_msg")) {
                    RingtoneSetter.setRingEnabled(getBaseContext(), false);
                    handleNotification(statusBarNotification, "voice_type_weixin_msg");
                    return;
                } else if ("com.tencent.mobileqq".equals(packageName) && VoiceSettingsUtils.isVoiceEnabled(getBaseContext(), "voice_type_qq_msg")) {
                    String notificationText = statusBarNotification.getNotification().extras.getString(Notification.EXTRA_TEXT);
                    if (!TextUtils.isEmpty(notificationText) && !notificationText.contains("正在视频通话") && !notificationText.contains("正在语音通话")) {
                        handleNotification(statusBarNotification, "voice_type_qq_msg");
                    }
                    return;
                }
            }
            // 开启声音
            RingtoneSetter.setRingEnabled(getBaseContext(), true);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        String packageName = statusBarNotification.getPackageName();
        // Removing a notification stops playback, except when it comes from the system package
        // android, from this app, or from the one other listed package.
        if (!"android".equals(packageName) && !selfPackageName.equals(packageName) && !"com.android.BBKClock".equals(packageName)) {
            // 关闭  播放器
            stopPlayer();
        }
    }
}
