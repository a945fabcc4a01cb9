/*
 * Completes a voice file download that was started with a target folder path and file name. On
 * success it points the voice at the local file and saves it again under "voice_type_phone_ring".
 * Failure and progress do nothing, so a failed download leaves the saved voice unchanged.
 */
package com.belrerix.com.receiver;

import android.content.Context;

import com.belrerix.com.data.entity.PersonalizeVoiceInfo;

import java.io.File;

import app.download.ResultCallback;
import app.ringtone.VoiceSettingsUtils;

/**
 * Download of the incoming-call voice that the receiver started while the phone rang: once the file
 * is there the voice is stored again with its local path, so the next call plays the file.
 */
public final class VoiceDownloadCallback extends ResultCallback.FileCallback {
    public final PersonalizeVoiceInfo info;
    public final Context context;

    public VoiceDownloadCallback(String path, String fileName, PersonalizeVoiceInfo info, Context context) {
        super(path, fileName);
        this.info = info;
        this.context = context;
    }

    @Override
    public void onSuccess(File file) {
        info.filePath = file.getAbsolutePath();
        // audioPath is copied from filePath, so both fields name the same downloaded file when the
        // voice is saved.
        info.audioPath = info.filePath;
        VoiceSettingsUtils.saveVoice(context, "voice_type_phone_ring", info);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onProgress() {
    }
}
