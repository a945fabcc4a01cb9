// Stand-in for PictureSelector v2's grid adapter: the click steps merged listeners call, kept under
// the names they use.
package com.luck.picture.lib.adapter;

import android.view.View;

import com.luck.picture.lib.dialog.PictureCustomDialog;

public class PictureImageGridAdapter {
    public interface OnPhotoSelectChangedListener {
        void onTakePhoto();
    }

    public OnPhotoSelectChangedListener imageSelectChangedListener;

    /** The camera cell: asks the listener to take a photo. */
    public static void onCameraClick(PictureImageGridAdapter adapter, View view) {
        if (adapter.imageSelectChangedListener != null) {
            adapter.imageSelectChangedListener.onTakePhoto();
        }
    }

    /** The prompt dialog's button: closes it. */
    public static void onDialogButtonClick(PictureCustomDialog dialog, View view) {
        dialog.dismiss();
    }
}
