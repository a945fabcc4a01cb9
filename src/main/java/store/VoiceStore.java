package store;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
}
