// Stand-in for PictureSelector v2's camera screen: the close step a merged ClickListener calls,
// kept under the name it uses.
package com.luck.picture.lib;

import android.app.Activity;

public class PictureCustomCameraActivity extends Activity {
    /** Leaves the camera screen as the back key does. */
    public static void onCloseClick(PictureCustomCameraActivity activity) {
        activity.onBackPressed();
    }
}
