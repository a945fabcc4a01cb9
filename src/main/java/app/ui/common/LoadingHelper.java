/*
 * Static forwards to LoadingDialogHelper; the private constructor keeps the class from being
 * created.
 */
package app.ui.common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** The loading dialog under the name the extract and home callbacks use; the work is LoadingDialogHelper's. */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    public static void show(FragmentActivity activity, String message) {
        // show runs before showWithMessage, so the message is applied after the dialog is set up.
        LoadingDialogHelper.show(activity);
        LoadingDialogHelper.showWithMessage(activity, message);
    }

    public static void dismiss(Activity activity) {
        LoadingDialogHelper.dismiss();
    }

    public static void dismiss() {
        LoadingDialogHelper.dismiss();
    }
}
