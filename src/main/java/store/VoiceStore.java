/*
 * Two roles. Instances remember a list fragment and its activity through attach. The static forget
 * loads the list for a label from VoiceStorage, drops one clip from it and writes the shortened
 * list back.
 */
package store;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belrerix.com.data.entity.LocalVoiceInfo;

import java.util.List;

import voicemanager.VoiceStorage;

/**
 * The custom lists' store helper. attach ties it to the list page and its activity; the add
 * buttons call it first on every tap.
 */
public class VoiceStore {
    public Fragment fragment;
    public Activity activity;

    public void attach(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Drops a list's stored entry of a clip the editor gave back (the first with its path), so the
     * entry the list then adds for it takes its place in the store as it does in the list.
     */
    public static void forget(Activity activity, String label, LocalVoiceInfo voice) {
        VoiceStorage storage = new VoiceStorage(activity);
        // Unchecked cast: a value that is not a List throws ClassCastException here, and a List of
        // other elements throws once the loop reads them.
        List<LocalVoiceInfo> voices = (List<LocalVoiceInfo>) storage.load(label);
        // With no stored list or no clip, nothing is written.
        if (voices == null || voice == null) {
            return;
        }
        // Example: stored paths [a, b, b] with voice.audioPath b leave [a, b]. Breaking right
        // after remove avoids the for-each iterator's ConcurrentModificationException.
        for (LocalVoiceInfo stored : voices) {
            // Entries with a null path never match, even when voice.audioPath is also null.
            if (stored.audioPath != null && stored.audioPath.equals(voice.audioPath)) {
                voices.remove(stored);
                break;
            }
        }
        // The list is written back even when nothing matched.
        storage.remove(label);
        storage.save(voices, label);
    }
}
