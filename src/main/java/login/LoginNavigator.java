/*
 * Static-only wrapper whose open calls LoginHelper.start; the class cannot be instantiated.
 */
package login;

import android.app.Activity;

/** Opens the login screen under the name its callers use; the work is LoginHelper's. */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void open(Activity activity) {
        LoginHelper.start(activity);
    }
}
