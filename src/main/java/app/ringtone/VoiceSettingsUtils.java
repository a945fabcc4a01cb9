/*
 * Stores and reads per-type voice settings through PreferenceHelper's object store, using the type
 * string as the key. The two message types "voice_type_qq_msg" and "voice_type_weixin_msg" hold a
 * list of PersonalizeVoiceInfo entries told apart by remindName, with "voice_default" for the
 * entry that has no name. Most other types hold a single PersonalizeVoiceInfo, while
 * getLocalVoices and addLocalVoice keep LocalVoiceInfo lists under whatever key they are given.
 * Writes remove the key and then put the new value. saveVoice also flags ringing on, posts bus
 * events and records history under the type plus "set". downloadVoice resolves a local file or
 * fetches one into a remote cache directory.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.bus.MessageBus;
import app.download.FileDownloader;
import ZenviRen.AppUtils;
import com.google.gson.Gson;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.SettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VoiceSettingsUtils {

    //目前所拥有的提示音的tone名称
    public static ArrayList getRemindNames(Context context, String type, String remoteFilePath) {
        // Only the two list types can produce names; any other type, or a missing list, gives an
        // empty list.
        ArrayList<String> remindNames = new ArrayList<>();
        PreferenceHelper prefs = new PreferenceHelper(context);
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            List<PersonalizeVoiceInfo> localVoices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (localVoices == null) {
                return remindNames;
            }
            for (PersonalizeVoiceInfo info : localVoices) {
                // An empty remoteFilePath matches nothing, so the result is empty; only entries
                // whose remotePath equals it are kept.
                if (TextUtils.isEmpty(remoteFilePath) || !remoteFilePath.equals(info.remotePath)) {
                    continue;
                }
                // The default entry has no contact name, so it is skipped; for example, entries
                // named "voice_default" and "friend1" with the same path give ["friend1"].
                if ("voice_default".equals(info.remindName)) {
                    continue;
                }
                remindNames.add(info.remindName);
            }
        }
        return remindNames;
    }

    /**
     * The contact names set for this voice (the AnyDialog list): getRemindNames.
     */
    public static ArrayList getVoiceContacts(Context context, String type, String remoteFilePath) {
        return getRemindNames(context, type, remoteFilePath);
    }

    /**
     * For list types, an empty remindName means the default entry, and the first entry with a
     * matching remindName is returned, or null. Other types return the single stored object, or
     * null when nothing is stored.
     */
    public static PersonalizeVoiceInfo findVoiceInfo(Context context, String type, String remindName) {
        PreferenceHelper prefs = new PreferenceHelper(context);
        PersonalizeVoiceInfo personalizeVoiceInfo;
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            if (TextUtils.isEmpty(remindName)) {
                remindName = "voice_default";
            }
            List<PersonalizeVoiceInfo> localVoices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (localVoices == null) {
                return null;
            }
            for (PersonalizeVoiceInfo info : localVoices) {
                // Stored entries must have a non-null remindName; saveVoice fills in the default
                // before storing, which keeps this true.
                if (info.remindName.equals(remindName)) {
                    return info;
                }
            }
            return null;
        } else {
            personalizeVoiceInfo = (PersonalizeVoiceInfo) prefs.getObject(type);
        }
        return personalizeVoiceInfo;
    }

    /**
     * For a stored list, empty means off, one entry follows its voiceEnable flag, and two or more
     * count as on whatever their flags say. A single object follows its own flag, and missing data
     * or any exception, such as a failed cast, gives false.
     */
    public static boolean isVoiceEnabled(Context context, String type) {
        try {
            PreferenceHelper prefs = new PreferenceHelper(context);
            if (prefs.getObject(type) instanceof ArrayList) {
                List<PersonalizeVoiceInfo> voices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
                if (voices.size() == 0) {
                    return false;
                }
                if (voices.size() == 1) {
                    return voices.get(0).voiceEnable;
                }
                return true;
            }
            //部分是单独的提示音的情况
            PersonalizeVoiceInfo settingVoice = (PersonalizeVoiceInfo) prefs.getObject(type);
            if (settingVoice == null) {
                return false;
            }
            return settingVoice.voiceEnable;
        } catch (Exception e) {
            return false;
        }
    }

    public static void removeVoice(SettingActivity context, String type) {
        PreferenceHelper prefs = new PreferenceHelper(context);
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            // remindName starts empty, so for these types the default entry is always the one
            // removed.
            String remindName = "";
            if (TextUtils.isEmpty(remindName)) {
                remindName = "voice_default";
            }
            List<PersonalizeVoiceInfo> localVoices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (localVoices != null) {
                for (PersonalizeVoiceInfo info : localVoices) {
                    if (info.remindName.equals(remindName)) {
                        // Breaking at once after the removal stops the loop before its iterator
                        // goes on over the changed list, which for an ArrayList would throw
                        // ConcurrentModificationException.
                        localVoices.remove(info);
                        break;
                    }
                }
            }
            // The list is written back even when it is now empty, unlike saveVoice and
            // removeVoiceByName.
            prefs.remove(type);
            prefs.putObject(localVoices, type);
        } else {
            // Other types lose their single stored value entirely.
            prefs.remove(type);
        }
    }

    /**
     * 本地声音集合
     */
    public static ArrayList getLocalVoices(FragmentActivity activity, String type) {
        // Keeps only entries whose audio file still exists on disk, skipping null entries and
        // empty paths.
        ArrayList<LocalVoiceInfo> localVoices = new ArrayList<>();
        PreferenceHelper prefs = new PreferenceHelper(activity);
        List<LocalVoiceInfo> list = (List<LocalVoiceInfo>) prefs.getObject(type);
        if (list != null && !list.isEmpty()) {
            for (LocalVoiceInfo info : list) {
                if (info == null) {
                    continue;
                }
                if (TextUtils.isEmpty(info.audioPath)) {
                    continue;
                }
                File file = new File(info.audioPath);
                if (!file.exists()) {
                    continue;
                }
                // Cleared only on the returned objects; the preferences are not written back.
                info.isPlaying = false;
                localVoices.add(info);
            }
        }
        return localVoices;
    }

    /**
     * 网络地址url集合
     */
    public static ArrayList getRemotePaths(FragmentActivity activity, String type) {
        ArrayList<String> list = new ArrayList<>();
        PreferenceHelper prefs = new PreferenceHelper(activity);
        // List types add every entry's remotePath in stored order, with no removal of duplicates
        // or nulls; other types add at most one path.
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            List<PersonalizeVoiceInfo> voices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (voices != null) {
                for (PersonalizeVoiceInfo info : voices) {
                    list.add(info.remotePath);
                }
            }
        } else {
            PersonalizeVoiceInfo personalizeVoiceInfo = (PersonalizeVoiceInfo) prefs.getObject(type);
            if (personalizeVoiceInfo != null) {
                list.add(personalizeVoiceInfo.remotePath);
            }
        }
        return list;
    }


    /**
     * Appends without checking for duplicates and writes the whole list back under the same key.
     */
    public static void addLocalVoice(final Activity activity, final String type, final LocalVoiceInfo addedVoice) {
        PreferenceHelper prefs = new PreferenceHelper(activity);
        List<LocalVoiceInfo> list = (List<LocalVoiceInfo>) prefs.getObject(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(addedVoice);
        prefs.remove(type);
        prefs.putObject(list, type);
    }

    /**
     * List types replace any entry with the same remindName and append the new one, while other
     * types overwrite the single value. After that the ring flag is set, a "voice_set" event is
     * posted, the voice may be added to history, and permissions are requested unless in audit
     * mode.
     */
    public static void saveVoice(final Context context, final String type, final PersonalizeVoiceInfo datas) {
        PreferenceHelper prefs = new PreferenceHelper(context);
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            // This changes the caller's object, so the stored entry carries the default name.
            if (TextUtils.isEmpty(datas.remindName)) {
                datas.remindName = "voice_default";
            }

            List<PersonalizeVoiceInfo> localVoices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (localVoices == null) {
                localVoices = new ArrayList<>();
            }
            for (PersonalizeVoiceInfo info : localVoices) {
                if (info.remindName.equals(datas.remindName)) {
                    localVoices.remove(info);
                    break;
                }
            }

            localVoices.add(datas);
            prefs.remove(type);
            if (!localVoices.isEmpty()) {
                prefs.putObject(localVoices, type);
            }
        } else {
            prefs.remove(type);

            new Gson();
            prefs.putObject(datas, type);
        }
        (prefs.editor = prefs.preferences.edit()).putBoolean("isRingEnable", true);
        prefs.editor.commit();

        // Builds the history record from the saved voice: fileName becomes audioName and
        // remotePath becomes audioUrl.
        VoiceBaseInfo playingVoiceInfo = new VoiceBaseInfo();
        playingVoiceInfo.audioContent = datas.audioContent;
        playingVoiceInfo.audioName = datas.fileName;
        playingVoiceInfo.audioUrl = datas.remotePath;
        playingVoiceInfo.audioCoverUrl = datas.audioPictureUrl;
        playingVoiceInfo.audioId = datas.audioId;
        MessageBus.Holder.INSTANCE.with("voice_set").postValue(Boolean.TRUE);
        // Only a positive audioId is tracked in history; zero or negative ids skip this step.
        if (playingVoiceInfo.audioId > 0) {
            // For example, "voice_type_qq_msg" gives the history key "voice_type_qq_msgset".
            String keySet = type + "set";
            PreferenceHelper helper = new PreferenceHelper(context);
            List<VoiceBaseInfo> history = (List<VoiceBaseInfo>) helper.getObject(keySet);
            if (history == null) {
                history = new ArrayList<>();
            }
            boolean isContain = false;
            // A linear scan by audioId; a voice already in history is neither added again nor
            // announced.
            for (int i = 0; i < history.size(); i++) {
                VoiceBaseInfo item = history.get(i);
                if (item.audioId == playingVoiceInfo.audioId) {
                    isContain = true;
                }
            }
            if (!isContain) {
                playingVoiceInfo.type = keySet;
                history.add(playingVoiceInfo);
                helper.remove(keySet);
                helper.putObject(history, keySet);
                // Observers of the history key receive the entry that was just added.
                MessageBus.Holder.INSTANCE.with(keySet).postValue(playingVoiceInfo);
            }
        }
        // In audit mode the settings are still saved; only the permission request is skipped.
        if (CommonData.ISAPPAUDIT) {
            return;
        }
        PermissionHelper.requestPermission(context);
    }


    /**
     * The callback gets a path from the first of these that applies: an existing local audioPath,
     * a cached file in the remote directory, or the finished download. A null voice or an empty
     * audioUrl returns without calling the callback.
     */
    public static void downloadVoice(VoiceBaseInfo voice, CommonListener.IOnVoiceDowanloadListener callback) {
        if (voice == null) {
            return;
        }
        if (!TextUtils.isEmpty(voice.audioPath) && new File(voice.audioPath).exists()) {
            callback.onDownloadSuccess(voice.audioPath);
            return;
        }

        if (TextUtils.isEmpty(voice.audioUrl)) {
            return;
        }
        String largeFileName = "";
        if (voice.audioUrl.contains(".")) {
            int slashIndex = voice.audioUrl.lastIndexOf("/");
            largeFileName = voice.audioUrl.substring(slashIndex);
        }

        // "remote" is appended straight to the directory string, with no separator added here.
        String downloadFileDir = AppUtils.getInterestDirectory() + "remote";
        File remoteVoicePath = new File(downloadFileDir + File.separator + largeFileName);
        if (!remoteVoicePath.exists()) {
            // The task gets the target directory, the file name and the callback, and reports the
            // download result through it.
            VoiceDownloadTask task = new VoiceDownloadTask(downloadFileDir, largeFileName, callback);
            FileDownloader.download(voice.audioUrl, task);
        } else {
            callback.onDownloadSuccess(remoteVoicePath.getAbsolutePath());
        }
    }

    /**
     * For list types only, removes the first entry whose remindName equals a non-empty name; other
     * types and empty names change nothing.
     */
    public static void removeVoiceByName(Context context, String type, String remindName) {
        PreferenceHelper prefs = new PreferenceHelper(context);
        if ("voice_type_qq_msg".equals(type) || "voice_type_weixin_msg".equals(type)) {
            List<PersonalizeVoiceInfo> localVoices = (List<PersonalizeVoiceInfo>) prefs.getObject(type);
            if (localVoices != null) {
                for (PersonalizeVoiceInfo info : localVoices) {
                    if (!TextUtils.isEmpty(remindName) && remindName.equals(info.remindName)) {
                        // Returning right after the removal keeps the loop from going on over the
                        // changed list.
                        localVoices.remove(info);
                        prefs.remove(type);
                        // When the last entry is removed, the key stays removed instead of holding
                        // an empty list.
                        if (localVoices.isEmpty()) {
                            return;
                        }
                        prefs.putObject(localVoices, type);
                        return;
                    }
                }
            }
        }
    }


}
