// Stand-in for PictureSelector v2 (io.github.lucksiege:pictureselector): the public entry the app
// calls. The picking itself is handed to the system picker (see PictureSelectionModel).
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** chooseMode is one of the PictureMimeType types (ofImage(), getMimeType(...)). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
