// Stand-in for PictureSelector v2's preview pager adapter: a tap on the picture (or the long
// picture) goes back, through the tap steps merged listeners call under these names.
package com.luck.picture.lib.adapter;

import android.view.View;

public class PictureSimpleFragmentAdapter {
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    public OnCallBackActivity onBackPressed;

    public static void handleViewTap(PictureSimpleFragmentAdapter adapter, View view, float x, float y) {
        if (adapter.onBackPressed != null) {
            adapter.onBackPressed.onActivityBackPressed();
        }
    }

    public static void onPictureClick(PictureSimpleFragmentAdapter adapter, View view) {
        handleViewTap(adapter, view, 0f, 0f);
    }
}
