/*
 * Static forwards to VoiceSettingsUtils. removeVoice needs a SettingActivity, the add calls take
 * any Activity, and saveVoice makes the same call as addLocalVoice.
 */
package app.ringtone;

import android.app.Activity;

import com.belrerix.com.ui.mine.view.SettingActivity;
import com.belrerix.com.data.entity.LocalVoiceInfo;

/**
 * The voice store under another name; VoiceSettingsUtils does the work.
 */
public final class VoiceManager {

    /**
     * type picks which stored voice list changes; it is passed through as given.
     */
    public static void removeVoice(SettingActivity context, String type) {
        VoiceSettingsUtils.removeVoice(context, type);
    }

    public static void addLocalVoice(Activity activity, String type, LocalVoiceInfo voice) {
        VoiceSettingsUtils.addLocalVoice(activity, type, voice);
    }

    /**
     * A local (recorded or extracted) voice goes into the list of its type, as addLocalVoice does.
     */
    public static void saveVoice(Activity activity, String type, LocalVoiceInfo voice) {
        VoiceSettingsUtils.addLocalVoice(activity, type, voice);
    }
}
