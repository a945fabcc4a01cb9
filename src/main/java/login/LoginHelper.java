/*
 * Opens LoginActivity from any Activity; showLoginDialog is just another entry to start. The
 * protected constructor allows instances only from subclasses or this package.
 */
package login;

import android.app.Activity;
import android.content.Intent;

import com.belrerix.com.ui.auth.LoginActivity;

/**
 * Opens the login screen (LoginActivity, shown as a dialog-style activity). The other openers
 * (login.LoginNavigator, app.ui.login.LoginNavigator, app.login.LoginUtils, LoginUtils.Login,
 * loginutils.Launcher, app.page.PageLauncher) call start.
 */
public class LoginHelper {

    protected LoginHelper() {
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void showLoginDialog(Activity activity) {
        start(activity);
    }
}
