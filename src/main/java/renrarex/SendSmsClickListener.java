/*
 * Validates the phone number typed on the login screen and, if it matches the 11-digit pattern,
 * requests an SMS code; SmsSentObserver handles the reply, with the activity as lifecycle owner.
 */
package renrarex;

import android.view.View;

import com.belrerix.com.data.req.SmsReq;
import com.belrerix.com.ui.auth.LoginActivity;

import java.util.regex.Pattern;

/**
 * SMS send handler. Companion {@link SmsSentObserver} fires on success
 * and starts the resend countdown.
 */
public final class SendSmsClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public SendSmsClickListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        String phone = activity.binding.etPhone.getText().toString().trim();
        if (phone == null || phone.isEmpty() || !Pattern.matches("^1[3-9]\\d{9}$", phone)) {
            activity.showToast("请输入正确的手机号码");
        } else {
            SmsReq req = new SmsReq();
            req.setPhoneNumber(activity.binding.etPhone.getText().toString().trim());
            // Unlike the login request, this reply is not wrapped in a BaseObserver, so
            // SmsSentObserver checks the response code itself.
            activity.viewModel.getApi().getSmsCode(req)
                    .observe(activity, new SmsSentObserver(activity));
        }
    }
}
