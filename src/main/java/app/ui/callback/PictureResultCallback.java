/*
 * Passes the picture selector's result list and its cancel straight to an ExtraResultCallback
 * bound to the fragment.
 */
package app.ui.callback;

import com.belrerix.com.ui.custom.ExtraFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/** The picked video's handler under the name PermissionCallbackBridge uses; it is ExtraResultCallback. */
public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ExtraResultCallback result;

    public PictureResultCallback(ExtraFragment fragment) {
        this.result = new ExtraResultCallback(fragment);
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // The list goes on as the library delivered it, with no filtering and no size check.
        result.onResult(list);
    }

    @Override
    public void onCancel() {
        result.onCancel();
    }
}
