// Stand-in for PictureSelector v2's prompt dialog.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;

public class PictureCustomDialog extends Dialog {
    public PictureCustomDialog(Context context, int layoutResId) {
        super(context);
        setContentView(layoutResId);
    }
}
