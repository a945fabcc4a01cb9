// Stand-in for PictureSelector v2's camera capture bar: its button steps, which merged listeners
// call under these names, hand the click to the bar's listeners.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.luck.picture.lib.camera.listener.ClickListener;

public class CaptureLayout extends FrameLayout {
    public ClickListener leftClickListener;
    public ClickListener rightClickListener;

    public CaptureLayout(Context context) {
        super(context);
    }

    /** The return button. */
    public static void onReturnClick(CaptureLayout layout, View view) {
        if (layout.leftClickListener != null) {
            layout.leftClickListener.onClick();
        }
    }

    /** The custom right icon. */
    public static void onCustomRightClick(CaptureLayout layout, View view) {
        if (layout.rightClickListener != null) {
            layout.rightClickListener.onClick();
        }
    }

    /** The custom left icon. */
    public static void onCustomLeftClick(CaptureLayout layout, View view) {
        if (layout.leftClickListener != null) {
            layout.leftClickListener.onClick();
        }
    }
}
