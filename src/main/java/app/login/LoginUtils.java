/*
 * A wrapper with no instances: toLogin passes the activity straight to LoginHelper.start, with no
 * checks or state.
 */
package app.login;

import android.app.Activity;

import login.LoginHelper;

/** Opens the login screen under the name its callers use; the work is login.LoginHelper's. */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static void toLogin(Activity activity) {
        LoginHelper.start(activity);
    }
}
