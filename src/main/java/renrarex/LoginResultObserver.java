package renrarex;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.auth.LoginActivity;

import common.LoadingHelper;

import io.sentry.protocol.User;

import reporting.ErrorReporter;

import callback.ResultCallback;

/**
 * Success/failure handler for the login request. On success it registers
 * the user for error reporting, stores the token, profile and membership
 * data, raises the login event and closes the login screen. On failure it
 * hides the loading dialog and shows the error message.
 */
public final class LoginResultObserver extends ResultCallback {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        ApiResponse<?> response = (ApiResponse<?>) data;
        // A null response or missing user info returns before anything is stored, so the login
        // state is left unchanged.
        if (response == null) return;

        Usern usern = (Usern) response.getData();
        Usern.UserInfoDTO userInfo = usern.getUserInfo();
        if (userInfo == null) return;

        User user = new User();
        user.setId(userInfo.getUserId());
        user.setEmail("");
        user.setUsername(userInfo.getNickname());
        user.setSegment("Home");
        ErrorReporter.setUser(user);

        // The JWT is stored as the token, and the user id is saved as openid.
        UserDataSp.setToken(usern.getJwt());
        UserDataSp.setNickname(userInfo.getNickname());
        UserDataSp.setHeadimgurl(userInfo.getAvatar());
        UserDataSp.setPoint(userInfo.getRemainNum());
        UserDataSp.setOpenid(userInfo.getUserId());

        AccountSp.setMemberStatus(userInfo.getMemberStatus());
        AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());
        AccountSp.setMemberTimeLong(userInfo.getMemberExpireTime());
        // The login state and login event are set only after all user fields are stored, so
        // anything reacting to them finds the data already written.
        AccountSp.setLoginState(true);
        DataMgr.setLoginEvent(true);

        // Closing the screen is the last step, after storage.
        activity.finish();
    }

    @Override
    public final void onFailure(String errorMsg) {
        // Base handling runs first. Then the loading dialog shown by LoginClickListener is
        // dismissed before the message appears.
        super.onFailure(errorMsg);
        LoadingHelper.dismissLoading();
        activity.showToast(errorMsg);
    }
}
