/*
 * Finishes applying a voice once its audio has downloaded. It records the local path on the voice,
 * sets the file as the ringtone for the alarm type, and saves it under voiceType. voiceType is
 * fixed at construction.
 */
package DorviNo;

import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.MediaMDL;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 语音下载回调方法
 *
 */
public final class VoiceDownloadCallback implements CommonListener.IOnVoiceDowanloadListener {
    public final MineItemFragment fragment;
    public final VoiceBaseInfo info;
    public final String voiceType;

    @Override
    public void onDownloadSuccess(String path) {
        // Set before the PersonalizeVoiceInfo is built and before MediaMDL reads audioPath, so
        // both get the downloaded location.
        info.audioPath = path;
        PersonalizeVoiceInfo personalizeVoiceInfo = new PersonalizeVoiceInfo("", info);
        // Only "voice_type_alarm" also changes the ringtone; other types are only saved.
        if ("voice_type_alarm".equals(voiceType)) {
            RingtoneSetter.setRingtone(fragment.getActivity(), new MediaMDL(info.audioPath, info.audioName));
        }
        VoiceSettingsUtils.saveVoice(fragment.getActivity(), voiceType, personalizeVoiceInfo);
    }

    @Override
    public void onDownloadFailed() {
    }

    public VoiceDownloadCallback(MineItemFragment fragment, VoiceBaseInfo info, String voiceType) {
        this.fragment = fragment;
        this.info = info;
        this.voiceType = voiceType;
    }
}
