/*
 * Passes a click that has no arguments on to PictureCustomCameraActivity's close handler. target
 * is held as Object and cast on each click, so it must be that activity.
 */
package DorviNo;

import com.belrerix.com.ui.adapter.VipAdapter;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.camera.listener.ClickListener;

/**
 * 相机点击事件
 *
 */
public final class VipCameraClickListener implements VipAdapter.OnVipClickListener, ClickListener {
    public final Object target;

    public VipCameraClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick() {
        PictureCustomCameraActivity.onCloseClick((PictureCustomCameraActivity) target);
    }
}
