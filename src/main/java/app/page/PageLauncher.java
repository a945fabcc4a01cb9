/*
 * A wrapper with no instances: startClearPage opens login by handing the activity to
 * LoginHelper.start and adds nothing else.
 */
package app.page;

import android.app.Activity;

import login.LoginHelper;

/** Opens the login screen under the name its callers use; the work is login.LoginHelper's. */
public final class PageLauncher {

    private PageLauncher() {
    }

    public static void startClearPage(Activity activity) {
        LoginHelper.start(activity);
    }
}
