package renrarex;

import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.widget.LoginTimeCounterTextView;

/**
 * Countdown listener of the login screen; it only holds the activity.
 */
public final class LoginCounterCallback
        implements LoginTimeCounterTextView.TimeStopListener {
    /**
     * The login screen this countdown listener belongs to.
     */
    public final LoginActivity activity;
    /** The same screen; the countdown view re-enables its send-code button through it. */
    public final LoginActivity host;
    public LoginCounterCallback(LoginActivity activity) { this.activity = activity; this.host = activity; }
}
