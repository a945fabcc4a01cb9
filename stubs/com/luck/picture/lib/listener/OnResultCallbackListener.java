// Stand-in for PictureSelector v2's OnResultCallbackListener.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
