// Stand-in for PictureSelector v2's PictureSelectionModel: the options the app sets, and forResult,
// which opens the system picker (ACTION_GET_CONTENT with the mime type of the chosen mode) from a
// headless fragment and hands the picked items to the listener as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    final int chooseMode;
    int maxSelectNum = 9;
    boolean isCamera = true;
    boolean isCompress;
    ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker offers no camera entry of its own; the flag is kept for the caller. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    /** With compression on, each picked image also gets a compressed copy (getCompressPath). */
    public PictureSelectionModel isCompress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    /** The system picker draws its own thumbnails, so the engine is only kept. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Fragment fragment = selector.getFragment();
        Activity activity = selector.getActivity();
        FragmentManager manager;
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            manager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            throw new IllegalStateException("PictureSelector needs a FragmentActivity or a Fragment");
        }
        PickerFragment picker = PickerFragment.newInstance(PictureMimeType.toPickerType(chooseMode),
                maxSelectNum > 1, isCompress, maxSelectNum);
        picker.listener = listener;
        manager.beginTransaction().add(picker, PickerFragment.TAG).commitNowAllowingStateLoss();
    }
}
