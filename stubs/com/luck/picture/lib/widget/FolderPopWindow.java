// Stand-in for PictureSelector v2's album-folder popup: a tap on its background closes it, through
// the step a merged listener calls under this name.
package com.luck.picture.lib.widget;

import android.view.View;
import android.widget.PopupWindow;

public class FolderPopWindow extends PopupWindow {
    public static void onBackgroundClick(FolderPopWindow window, View view) {
        window.dismiss();
    }
}
