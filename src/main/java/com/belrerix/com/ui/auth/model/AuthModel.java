/*
 * Runs the two third-party login flows for the login screen and turns a successful server reply
 * into a stored session. loginWithQq and loginWithWechat each check that the matching app is
 * installed, then start that app's authorization with a callback. Once the callback gets a result,
 * it builds a request carrying an anonymous device ID and observes the server call with the shared
 * loginObserver. loginObserver closes the loading dialog, saves the token, profile and membership
 * data to preferences, and closes the activity. The view field must hold the LoginActivity before
 * any of these run, because every path casts it to that type.
 */
package com.belrerix.com.ui.auth.model;

import repositories.AuthRepository;

import app.qqlogin.QqLoginCallback;
import app.qqlogin.QqLoginListener;
import app.qqlogin.QqSdkHelper;
import app.qqlogin.WeChatHelper;

import logging.LogUtil;

import callback.ResultCallback;

import app.ui.common.LoadingDialogHelper;

import deviceid.DeviceIds;

import session.SessionStore;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.belrerix.com.R;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.base.mvx.BaseViewModel;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.LoginReq;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.sentry.protocol.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import renrarex.ApiProvider;
import contract.LoginActions;
import mirivik.LoginApi;

// 登录页面处理登录逻辑的View-Model
public class AuthModel extends BaseViewModel implements LoginActions {
    /**
     * Every callback casts this to LoginActivity, so it must be set to that activity before a
     * login starts; it is also the lifecycle owner the login calls are observed with.
     */
    public ApiProvider view;


    public AuthModel(@NonNull final Application application) {
        super(application);
    }

    @Override
    public void loginWithQq() {
        LoginActivity activity = (LoginActivity) view;

        // 创建QQ登录回调
        final QqLoginCallback loginCallback = new QqLoginCallback() {
            @Override
            public void onOpenIdReceived(String uniqueId) {
                // QQ授权成功，用返回的code请求登录接口
                LoginActivity activity=(LoginActivity)view;
                MobclickAgent.onEvent(activity, "user_login_and_register_request");
                HashMap<String, String> params = new HashMap<>();

                // 获取或生成匿名设备ID（从UserDataSp中获取OAID，若未获取则生成UUID）
                String deviceOAID = UserDataSp.getDeviceOAID();
                // The device ID is the OAID when that is non-empty, otherwise the stored anonymous
                // ID, otherwise a new random UUID that is saved. For example, with no OAID and
                // nothing stored, the first login generates and stores a UUID, and the second
                // login reads the same value back.
                if (TextUtils.isEmpty(deviceOAID)) {
                    if (TextUtils.isEmpty(UserDataSp.getAnonymousDeviceId())) {
                        deviceOAID = UUID.randomUUID().toString();
                        UserDataSp.setAnonymousDeviceId(deviceOAID);
                    } else {
                        deviceOAID = UserDataSp.getAnonymousDeviceId();
                    }
                }

                params.put("anonymousDeviceId", deviceOAID);
                // The QQ path sends the value handed to the callback as the login code, inside a
                // plain form map.
                params.put("code",uniqueId);
                LiveData<ApiResponse<Usern>> api = repository.getApi().signInQq(params);
                api.observe((LoginActivity) view, loginObserver); // 观察登录结果
            }

            @Override
            public void onLoginFailed(String error) {
                ((LoginActivity) view).showToast(error);
                LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            }

            @Override
            public void onLoginCancelled() {
                LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            }
        };

        // 未安装QQ时提示并按登录失败处理，否则发起QQ授权
        if (!QqSdkHelper.tencent.isQQInstalled(activity)) {
            // The same string resource is toasted here and then passed to onLoginFailed, which
            // shows it again through the activity and closes the loading dialog.
            Toast.makeText(activity, activity.getString(2131755228), Toast.LENGTH_SHORT).show();
            loginCallback.onLoginFailed(activity.getString(2131755228));
        } else {
            QqLoginListener loginListener = new QqLoginListener(activity, loginCallback);
            // The listener is kept in the static QqSdkHelper.pendingListener as well as passed to
            // login.
            QqSdkHelper.pendingListener = loginListener;
            QqSdkHelper.tencent.login(activity, "all", loginListener);
        }
    }

    @Override
    public void loginWithWechat() {
        Context context=(LoginActivity)view;
        // The callback is kept in the static WeChatHelper.loginCallback rather than passed to
        // sendReq, so it stays there until replaced or cleared; each call of this method replaces
        // it.
        WeChatHelper.loginCallback = new QqLoginCallback() {

            @Override
            public void onOpenIdReceived(String uniqueId) {
                LoginActivity activity=(LoginActivity)view;
                MobclickAgent.onEvent(activity, "user_login_and_register_request");
                HashMap<String, String> params = new HashMap<>();

                // 获取或生成匿名设备ID（从UserDataSp中获取OAID，若未获取则生成UUID）
                String deviceOAID = UserDataSp.getDeviceOAID();
                // This is the same device ID choice as the QQ path, so both paths send one ID for
                // a given device.
                if (TextUtils.isEmpty(deviceOAID)) {
                    if (TextUtils.isEmpty(UserDataSp.getAnonymousDeviceId())) {
                        deviceOAID = UUID.randomUUID().toString();
                        UserDataSp.setAnonymousDeviceId(deviceOAID);
                    } else {
                        deviceOAID = UserDataSp.getAnonymousDeviceId();
                    }
                }

                params.put("uniqueDeviceInfo","");
                params.put("anonymousDeviceId", deviceOAID);
                params.put("code",uniqueId);
                String oaid = UserDataSp.getDeviceOAID();
                String ua = UserDataSp.getWebViewUA();
                LoginActivity loginActivity=(LoginActivity)view;
                String imei = DeviceIds.getImei(loginActivity);
                String androidId = DeviceIds.getAndroidId((LoginActivity) view);

                // The WeChat call sends this typed request rather than the params map: device
                // identifiers from preferences and DeviceIds, an empty idfa, and the anonymous ID.
                LoginReq loginReq = new LoginReq();
                LoginReq.UniqueDeviceInfoDTO uniqueDeviceInfoDTO = new LoginReq.UniqueDeviceInfoDTO();
                uniqueDeviceInfoDTO.setOaid(oaid);

                uniqueDeviceInfoDTO.setAndroidId(androidId);
                uniqueDeviceInfoDTO.setImei(imei);
                uniqueDeviceInfoDTO.setIdfa("");
                uniqueDeviceInfoDTO.setUa(ua);
                loginReq.setUniqueDeviceInfo(uniqueDeviceInfoDTO);
                loginReq.setAnonymousDeviceId(deviceOAID);
                // The code is read from the static WXEntryActivity.code, not from the uniqueId
                // argument.
                loginReq.setCode(WXEntryActivity.code);

                LiveData<ApiResponse<Usern>> api = repository.getApi().loginByWechat(loginReq);
                api.observe((LoginActivity) view, loginObserver); // 观察登录结果
            }

            @Override
            public void onLoginFailed(String error) {
                LoginActivity activity=(LoginActivity)view;
                activity.showToast(error);
                LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            }

            @Override
            public void onLoginCancelled() {
                LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            }
        };

        // 调用登录方法
        if (!WeChatHelper.api.isWXAppInstalled()) {
            Toast.makeText(context, context.getString(R.string.uninstlled_wechat), Toast.LENGTH_SHORT).show();
            String message = context.getString(R.string.uninstlled_wechat);
            QqLoginCallback loginCallback = WeChatHelper.loginCallback;
            // After the failure is reported, the stored callback is cleared, and the return keeps
            // the authorization request from being sent.
            if (loginCallback != null) {
                loginCallback.onLoginFailed(message);
                WeChatHelper.loginCallback = null;
            }
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // 授权用户信息
        req.state = "ai";
        WeChatHelper.api.sendReq(req);



    }

    /**
     * Shared by the QQ and WeChat paths. When the response or its user info is null, nothing is
     * stored and the activity stays open, its loading dialog closed.
     */
    public final BaseObserver<ApiResponse<Usern>> loginObserver = new BaseObserver<>(new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            // The dialog is closed first, so it goes away even when nothing below gets stored.
            LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            ApiResponse<Usern> value = (ApiResponse<Usern>) result;
            if (value != null) {
                Usern.UserInfoDTO data = value.getData().getUserInfo();
                if (data != null) {
                    // The session record uses the JWT as its ID, the nickname as its username, an
                    // empty email and the fixed segment Home.
                    User sentryUser = new User();
                    sentryUser.setId(value.getData().getJwt());
                    sentryUser.setEmail("");
                    sentryUser.setUsername(data.getNickname());
                    sentryUser.setSegment("Home");
                    SessionStore.save(sentryUser);


                    LoginActivity activity=(LoginActivity)view;
                    MobclickAgent.onEvent(activity, "user_login_and_register_success");
                    // Login state, token, openid, profile, points and membership are all written
                    // before the login event is set and the activity finishes, so they are in
                    // place by then.
                    AccountSp.setLoginState(true);
                    UserDataSp.setToken(value.getData().getJwt());
                    UserDataSp.setOpenid(data.getUserId());
                    UserDataSp.setNickname(data.getNickname());
                    UserDataSp.setHeadimgurl(data.getAvatar());
                    UserDataSp.setPoint(data.getRemainNum());
                    AccountSp.setMemberStatus(data.getMemberStatus());
                    AccountSp.setMemberTime(data.getMemberExpireTimeStr());
                    AccountSp.setMemberTimeLong(data.getMemberExpireTime());
                    // When the server gives no register time, the current time is stored instead,
                    // formatted with the pattern yyyy-MM-dd HH:mm:ss in the China locale.
                    if(TextUtils.isEmpty(value.getData().getUserInfo().getRegisterTime())){
                        Date date=new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        AccountSp.setCTime(simpleDateFormat.format(calendar.getTime()));
                    }else{
                        AccountSp.setCTime(value.getData().getUserInfo().getRegisterTime());
                    }
                    // The screen is finished only on this path, that is, when both the response
                    // and its user info are non-null.
                    DataMgr.setLoginEvent(true);
                    ((LoginActivity) view).finish();
                }
            }
        }

        @Override
        public void onFailure(String error) {
            // After the base handling runs, the activity is left open, with the dialog closed and
            // the error shown.
            super.onFailure(error);
            LogUtil.log("-1:" + error);
            LoginActivity activity=(LoginActivity)view;
            LoadingDialogHelper.dismiss(); // 关闭加载弹窗
            activity.showToast(error);
        }
    });

    /**
     * Field initializers run in source order, so this is set after loginObserver; building the
     * observer does not touch it, and both exist before the constructor body runs.
     */
    public final AuthRepository repository = new AuthRepository();

    /** The login endpoints (SMS code and SMS login go through here). */
    public final LoginApi getApi() {
        return repository.getApi();
    }
}
