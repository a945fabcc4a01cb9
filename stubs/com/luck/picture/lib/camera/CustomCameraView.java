// Stand-in for PictureSelector v2's camera view: the switch-camera and flash buttons' steps, which
// merged listeners call under these names. No camera is driven; the view keeps the chosen state.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomCameraView extends RelativeLayout {
    public static final int TYPE_FLASH_AUTO = 0x021;
    public static final int TYPE_FLASH_ON = 0x022;
    public static final int TYPE_FLASH_OFF = 0x023;

    public boolean frontCamera;
    public int flashType = TYPE_FLASH_OFF;

    public CustomCameraView(Context context) {
        super(context);
    }

    /** Switches between the back and the front camera. */
    public static void onSwitchCameraClick(CustomCameraView view, View button) {
        view.frontCamera = !view.frontCamera;
    }

    /** Steps the flash mode: auto, on, off, auto... */
    public static void onFlashClick(CustomCameraView view, View button) {
        view.flashType = view.flashType >= TYPE_FLASH_OFF ? TYPE_FLASH_AUTO : view.flashType + 1;
    }
}
