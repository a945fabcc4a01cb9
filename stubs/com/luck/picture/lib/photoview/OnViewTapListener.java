// Stand-in for PictureSelector v2's photoview OnViewTapListener.
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
