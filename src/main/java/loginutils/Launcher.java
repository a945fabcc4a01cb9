/*
 * Static-only; launch forwards the same Activity to LoginHelper.start.
 */
package loginutils;

import android.app.Activity;

import login.LoginHelper;

/** Opens the login screen under the name its callers use; the work is login.LoginHelper's. */
public final class Launcher {

    private Launcher() {
    }

    public static void launch(Activity activity) {
        LoginHelper.start(activity);
    }
}
