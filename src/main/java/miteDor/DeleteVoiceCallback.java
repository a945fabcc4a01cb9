/*
 * Deletes a local voice once the user confirms it in a CustomAdapter list. It stops playback,
 * removes the row, deletes the audio file, writes the stored list for the adapter's label back
 * without that voice, and then refreshes the view. The stored list is matched by audio path, so
 * the row position is used only to index the in-memory list.
 */
package miteDor;

import android.app.Activity;
import android.text.TextUtils;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

import settingcallbacks.DialogCallbacks;

import app.ringtone.VoicePlayer;
import voicemanager.VoiceStorage;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteVoiceCallback implements DialogCallbacks.MessageDialogCallback {
    public final CustomAdapter adapter;
    public final int position;
    public final LocalVoiceInfo voice;

    public DeleteVoiceCallback(CustomAdapter adapter, int position, LocalVoiceInfo voice) {
        this.adapter = adapter;
        this.position = position;
        this.voice = voice;
    }

    @Override
    public final void onConfirm() {
        // getClass() throws NullPointerException when the adapter has no player, so a player must
        // exist before delete is confirmed. stop() is static and halts the current audio before
        // its row disappears.
        adapter.player.getClass();
        VoicePlayer.stop();
        // position must still point at this voice; a stale index removes the wrong row or throws
        // IndexOutOfBoundsException.
        adapter.items.remove(position);
        String audioPath = voice.audioPath;
        // A null or empty path skips the file step, and the result of delete() is ignored.
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            boolean exists = file.exists();
            if (exists) {
                file.delete();
            }
        }
        Activity activity = adapter.activity;
        String label = adapter.label;
        VoiceStorage storage = new VoiceStorage(activity);
        List voices = (List) storage.load(label);
        // Drop the first stored entry with the same audio path
        l1:
        if (voices != null) {
            Iterator iterator = voices.iterator();
            VoiceBaseInfo stored;
            do {
                if (!iterator.hasNext()) {
                    break l1;
                }
                stored = (LocalVoiceInfo) iterator.next();
            } while (!voice.audioPath.equals(stored.audioPath));
            voices.remove(stored);
        }
        // The label's entry is cleared before anything is saved. If the remaining list is null or
        // empty, nothing is written back and the label stays removed. For example, one stored
        // voice matching this path leaves an empty list, so the label is gone.
        storage.remove(label);
        if (voices != null && !voices.isEmpty()) {
            storage.save(voices, label);
        }
        adapter.notifyDataSetChanged();
    }
}
