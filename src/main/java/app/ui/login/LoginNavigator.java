/*
 * One static call that hands the activity to LoginHelper.start; the private constructor keeps the
 * class from being created.
 */
package app.ui.login;

import android.app.Activity;

import login.LoginHelper;

/** Opens the login screen under the name its callers use; the work is login.LoginHelper's. */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void openLogin(Activity activity) {
        LoginHelper.start(activity);
    }
}
