package renrarex;

import androidx.lifecycle.Observer;

import com.belrerix.com.base.api.ApiResponse;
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
        // Codes 0 and 102 mean the code was sent (as in BaseObserver); anything else is shown as
        // the error.
        int code = o instanceof ApiResponse ? ((ApiResponse) o).getCode() : -1;
        if (code != 0 && code != 102) {
            activity.showToast(o instanceof ApiResponse ? ((ApiResponse) o).getMsg() : String.valueOf(o));
            return;
        }
        // A sent code starts a 60000 ms (60 s) countdown.
        activity.binding.timeCounterTextView.setTime(60000L);
        // The view stays disabled while the countdown runs.
        activity.binding.timeCounterTextView.setEnabled(false);
        LoginTimeCounterTextView countdownView = activity.binding.timeCounterTextView;
        // The flag is set before run() is called.
        countdownView.running = true;
        countdownView.run();
        activity.showToast("验证码发送成功");
    }
}
