/*
 * Finishes a voice download for the settings popup. It stores the downloaded file path on the
 * popup's voice info, then saves that voice under the given type. For the alarm type it also
 * installs the file as the alarm sound. A failed download changes nothing.
 */
package VelriRio;

import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.MediaMDL;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;

public final class VoiceDownloadCallback implements CommonListener.IOnVoiceDowanloadListener {

    public final SettingPopupWindow holder;
    public final String voiceType;
    public final VoiceBaseInfo voiceInfo;

    public VoiceDownloadCallback(SettingPopupWindow holder, String voiceType, VoiceBaseInfo baseInfo) {
        this.holder = holder;
        this.voiceType = voiceType;
        this.voiceInfo = baseInfo;
    }

    @Override // com.belrerix.com.data.CommonListener.IOnVoiceDowanloadListener
    public void onDownloadFailed() {
    }

    @Override // com.belrerix.com.data.CommonListener.IOnVoiceDowanloadListener
    public void onDownloadSuccess(String audioPath) {
        // This runs before the wrapper is built, so the saved record carries the local path.
        holder.voiceInfo.audioPath = audioPath;
        PersonalizeVoiceInfo alarmClockVoice = new PersonalizeVoiceInfo("", holder.voiceInfo);
        if ("voice_type_alarm".equals(voiceType)) {
            // This uses the path and name of the info given to the constructor, not
            // holder.voiceInfo.
            RingtoneSetter.setAlarm(holder.activity, new MediaMDL(this.voiceInfo.audioPath, voiceInfo.audioName));
        }
        VoiceSettingsUtils.saveVoice(holder.activity, voiceType, alarmClockVoice);
    }
}
