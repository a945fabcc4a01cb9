// Stand-in for PictureSelector v2's camera ClickListener.
package com.luck.picture.lib.camera.listener;

public interface ClickListener {
    void onClick();
}
