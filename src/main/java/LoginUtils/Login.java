/*
 * A wrapper with no instances: startLogin hands the given activity unchanged to LoginHelper.start
 * and adds no state or checks.
 */
package LoginUtils;

import android.app.Activity;

import login.LoginHelper;

/** Opens the login screen under the name its callers use; the work is login.LoginHelper's. */
public final class Login {

    private Login() {
    }

    public static void startLogin(Activity activity) {
        LoginHelper.start(activity);
    }
}
