/*
 * Forwards showLoading and dismissLoading to LoadingDialogHelper without any checks. lastClickTime
 * is a public static field that this class only initializes; callers read and write it themselves.
 */
package common;

import android.app.Activity;

import app.ui.common.LoadingDialogHelper;

/**
 * The loading dialog under the name the login and VIP click listeners use; the work is
 * LoadingDialogHelper's. lastClickTime is the time of the last accepted click, for a 1 s debounce.
 */
public class LoadingHelper {

    public static long lastClickTime = 0;

    protected LoadingHelper() {
    }

    public static void showLoading(Activity activity) {
        LoadingDialogHelper.show(activity);
    }

    public static void dismissLoading() {
        LoadingDialogHelper.dismiss();
    }
}
