package renrarex;

import androidx.lifecycle.Observer;

import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.widget.LoginTimeCounterTextView;

/**
 * Observer for the SMS send request started by {@code SendSmsClickListener}.
 * Starts the resend countdown and shows "验证码发送成功".
 */
public final class SmsSentObserver implements Observer {
    public final LoginActivity activity;
    public SmsSentObserver(LoginActivity activity) { this.activity = activity; }

    @Override
    public final void onChanged(Object o) {
        // The emitted value is ignored. Any emission starts a 60000 ms (60 s) countdown.
        activity.binding.countdownView.setTime(60000L);
        // The view stays disabled while the countdown runs.
        activity.binding.countdownView.setEnabled(false);
        LoginTimeCounterTextView countdownView = activity.binding.countdownView;
        // The flag is set before run() is called.
        countdownView.counting = true;
        countdownView.run();
        activity.showToast("验证码发送成功");
    }
}
