/*
 * Static-only forwarder: dismiss closes the loading dialog through LoadingDialogHelper, and no
 * instance can be made.
 */
package loading;

import app.ui.common.LoadingDialogHelper;

/** The loading dialog under the name VipModel uses; the work is LoadingDialogHelper's. */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    public static void dismiss() {
        LoadingDialogHelper.dismiss();
    }
}
