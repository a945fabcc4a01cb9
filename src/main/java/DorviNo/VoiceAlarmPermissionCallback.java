/*
 * Second step for alarm voices, run after VoicePermissionCallback has asked for WRITE_SETTINGS. It
 * applies the stored voice with the stored alarmOnly flag, then opens notification settings.
 */
package DorviNo;

import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 语音权限授权回调
 *
 */
public final class VoiceAlarmPermissionCallback implements CommonListener.IOnPermissionCallBack {
    public final MineItemFragment fragment;
    public final VoiceBaseInfo info;
    public final boolean alarmOnly;

    @Override
    public void permissionState(boolean state) {
        fragment.applyVoice(info, alarmOnly);
        fragment.openNotificationSetting();
    }

    public VoiceAlarmPermissionCallback(MineItemFragment fragment, VoiceBaseInfo info, boolean alarmOnly) {
        this.fragment = fragment;
        this.info = info;
        this.alarmOnly = alarmOnly;
    }
}
