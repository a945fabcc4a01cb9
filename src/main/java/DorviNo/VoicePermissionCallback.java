/*
 * First permission callback when a voice is applied. A refusal shows a failure toast. On a grant,
 * alarm voices also request WRITE_SETTINGS, and VoiceAlarmPermissionCallback finishes that case;
 * other types apply the voice and open notification settings at once.
 */
package DorviNo;

import android.Manifest;

import utils.ToastUtil;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 权限申请回调，闹钟类型还需申请修改系统设置的权限
 *
 */
public final class VoicePermissionCallback implements CommonListener.IOnPermissionCallBack {
    public final MineItemFragment fragment;
    public final VoiceBaseInfo info;
    public final boolean alarmOnly;

    @Override
    public void permissionState(boolean state) {
        if (state) {
            // The type is read from the fragment when the result arrives, unlike info and
            // alarmOnly, which are stored at construction.
            if (fragment.voiceType.equals("voice_type_alarm")) {
                // info and alarmOnly are passed on unchanged, so the second step applies the same
                // voice.
                fragment.requestPermission(new VoiceAlarmPermissionCallback(fragment, info, alarmOnly), Manifest.permission.WRITE_SETTINGS);
            } else {
                fragment.applyVoice(info, alarmOnly);
                fragment.openNotificationSetting();
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), "权限设置失败");
        }
    }

    public VoicePermissionCallback(MineItemFragment fragment, VoiceBaseInfo info, boolean alarmOnly) {
        this.fragment = fragment;
        this.info = info;
        this.alarmOnly = alarmOnly;
    }
}
