/*
 * Runs one of three click behaviours, chosen by the integer kind fixed at construction, with
 * target cast to the type that branch needs. 0 opens search from the home fragment, 1 restores the
 * default ring settings from the settings screen, and any other value passes the click to the
 * picture grid adapter's camera handler. A target that does not match its kind fails with
 * ClassCastException on the first click, not at construction.
 */
package app.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.service.MonitoringService;
import com.belrerix.com.service.WallpaperService;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.SearchActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;

import app.event.EventBus;
import app.login.LoginUtils;
import app.ringtone.RingtonePrefs;
import app.ringtone.VoiceManager;
import app.util.ToastUtil;

public final class ClickAction implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches, so values such as 2 or -1 all reach the camera
     * handler.
     */
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Open search when logged in, otherwise ask to log in
                Fragment fragment = (HomeFragment) this.target;
                // When not logged in, requireActivity throws if the fragment is not attached, and
                // no search screen is opened.
                if (!AccountSp.isLogin()) {
                    LoginUtils.toLogin(fragment.requireActivity());
                } else {
                    Context activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, SearchActivity.class));
                }
                return;
            }
            case 1: {
                // Restore the default ring settings
                SettingActivity activity = (SettingActivity) this.target;
                // The file and key names must match those used by the readers of the ring flag, or
                // the reset is not seen.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("specialvoice", Context.MODE_MULTI_PROCESS);
                sharedPreferences.edit();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isRingEnable", false);
                // commit writes to disk before returning, so the flag is off before the monitoring
                // component is disabled below.
                editor.commit();
                // DONT_KILL_APP disables the service component without stopping the running app
                // process.
                activity.getPackageManager()
                        .setComponentEnabledSetting(new ComponentName(activity, MonitoringService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                WallpaperService.setWallpaperPath(activity, "");
                RingtonePrefs.setDefaultEnabled(activity, true);
                // Six separate voice keys are cleared, one call each.
                VoiceManager.removeVoice(activity, "voice_type_weixin_msg");
                VoiceManager.removeVoice(activity, "voice_type_qq_msg");
                VoiceManager.removeVoice(activity, "voice_type_alarm");
                VoiceManager.removeVoice(activity, "voice_type_charge");
                VoiceManager.removeVoice(activity, "voice_type_uncharge");
                VoiceManager.removeVoice(activity, "voice_type_phone_ring");
                // Observers of the "reset" channel get false and can refresh their state.
                EventBus.Holder.INSTANCE.with("reset").postValue(Boolean.FALSE);
                ToastUtil.show(activity, "恢复成功");
                return;
            }
            default: {
                PictureImageGridAdapter.onCameraClick((PictureImageGridAdapter) this.target, view);
                return;
            }
        }
    }
}
