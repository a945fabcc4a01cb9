/*
 * Validates the login form of LoginActivity and, once every check passes, shows a loading
 * indicator and sends an SMS login request with the phone, the code and a device-info object. The
 * checks run in a fixed order, and the first one that fails shows a toast and stops: empty phone,
 * phone format, empty code, then the agreement tick. The request is observed with the activity as
 * lifecycle owner, and the reply reaches LoginResultObserver wrapped in a BaseObserver.
 */
package renrarex;

import android.text.TextUtils;
import android.view.View;

import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.req.LoginReq;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.auth.LoginActivity;

import common.LoadingHelper;

import device.DeviceInfoUtils;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Login button handler.
 *
 * <p>Checks the phone number, the SMS code and the agreement toggle, then
 * sends a {@link LoginReq} with the device identifiers; the result goes to
 * {@link LoginResultObserver}.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public LoginClickListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        if (TextUtils.isEmpty(activity.binding.etPhone.getText().toString().trim())) {
            activity.showToast("请输入手机号码");
        } else {
            String phone = activity.binding.etPhone.getText().toString().trim();
            // The pattern accepts exactly 11 digits, starting with 1 and then 3 to 9: 13812345678
            // passes, while 12812345678 or a 10-digit number fails.
            if (phone == null || phone.isEmpty() || !Pattern.matches("^1[3-9]\\d{9}$", phone)) {
                activity.showToast("请输入正确的手机号码");
            } else if (TextUtils.isEmpty(activity.binding.etCode.getText().toString().trim())) {
                activity.showToast("请输入验证码");
            } else if (!activity.agreed) {
                // This is reached only after the phone and code pass; the agreed flag read here is
                // the one that ToggleFinishClickListener flips with action 0.
                activity.showToast(activity.getString(2131755226));
            } else {
                LoadingHelper.showLoading(activity);
                String deviceOAID = UserDataSp.getDeviceOAID();
                String webViewUA = UserDataSp.getWebViewUA();
                String imei = DeviceInfoUtils.readImei(activity);
                String androidId = DeviceInfoUtils.readAndroidId(activity);
                LoginReq req = new LoginReq();
                LoginReq.UniqueDeviceInfoDTO dto = new LoginReq.UniqueDeviceInfoDTO();
                dto.setOaid(deviceOAID);
                dto.setAndroidId(androidId);
                dto.setImei(imei);
                dto.setIdfa("");
                dto.setUa(webViewUA);
                req.setUniqueDeviceInfo(dto);
                // A new random UUID is made on every click that gets this far, so each login
                // attempt sends a different anonymous id.
                req.setAnonymousDeviceId(UUID.randomUUID().toString());
                req.setPhone(activity.binding.etPhone.getText().toString().trim());
                req.setSmsCode(activity.binding.etCode.getText().toString().trim());
                activity.viewModel.getApi().loginBySms(req)
                        .observe(activity, new BaseObserver<>(new LoginResultObserver(activity)));
            }
        }
    }
}
