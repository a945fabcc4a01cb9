/*
 * Loads the app configuration and the current user's profile for a screen supplied through view.
 * onFinished fetches the config and stores the customer service QQ and WeChat IDs from it. Whether
 * that call succeeds or fails, it then hands control on through the view's getRepository.
 * getUserInfo refreshes the stored nickname, avatar, points and membership data. view must be set
 * before either method runs, and for onFinished it must also implement LoginRepositoryProvider.
 */
package com.belrerix.com.ui.auth.model;

import usersession.UserSession;

import repositories.UserRepository;

import callback.ResultCallback;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.base.mvx.BaseViewModel;
import com.belrerix.com.data.entity.AppConfig;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;

import java.util.HashMap;

import app.lifecycle.LifecycleOwnerProvider;

import renrarex.LoginRepositoryProvider;
import renrarex.UserInfoCallback;
import contract.UserDataView;

// 加载应用配置和用户信息的View-Model
public class UserDataModel extends BaseViewModel implements UserDataView {
    /**
     * This supplies the lifecycle owner that both requests are observed with.
     */
    public LifecycleOwnerProvider<? extends UserInfoCallback> view;

    public final UserRepository repository;
    public final UserSession session;

    public UserDataModel(@NonNull final Application application) {
        super(application);
        repository = new UserRepository();
        session = new UserSession();
    }

    @Override
    public void onFinished() {
        // The config request takes no parameters, so an empty map with initial capacity 0 is sent.
        HashMap<String,String> params=new HashMap<>(0);
        repository.getApi().getAppConfig(params).observe(view.getLifecycleOwner(), new BaseObserver<ApiResponse<AppConfig>>(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResponse<AppConfig> value = (ApiResponse<AppConfig>) result;
                if (value != null) {
                    AppConfig data = value.getData();
                    if (data != null) {
                        // 获取客服配置对象
                        AppConfig.CustomServiceConfigDTO customServiceConfig = data.getCustomServiceConfig();
                        // A missing response, data or service config leaves the stored keys
                        // unchanged; the IDs inside the config are passed on without a check.
                        if (customServiceConfig != null) {
                            String qqKey = customServiceConfig.getQqId();
                            UserDataSp.setQQKey(qqKey);

                            String wechatId = customServiceConfig.getWechatId();
                            UserDataSp.setWeChatKey(wechatId);
                        }
                    }
                }
                ((LoginRepositoryProvider) view).getRepository();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // Without the app config the start goes on with the stored values.
                ((LoginRepositoryProvider) view).getRepository();
            }
        }));
    }

    @Override
    public void getUserInfo() {
        repository.getApi().getUserInfo().observe(view.getLifecycleOwner(), new BaseObserver<>(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResponse<Usern.UserInfoDTO> value = (ApiResponse<Usern.UserInfoDTO>) result;
                // A null reply or null data returns without touching stored values; failures get
                // only the base observer's handling, since onFailure is not overridden here.
                if (value == null || value.getData() == null) {
                    return;
                }
                Usern.UserInfoDTO data = value.getData();
                // Only profile and membership fields are updated here; the token, openid and login
                // state stay as they were.
                UserDataSp.setNickname(data.getNickname());
                UserDataSp.setHeadimgurl(data.getAvatar());
                UserDataSp.setPoint(data.getRemainNum());
                AccountSp.setMemberStatus(data.getMemberStatus());
                AccountSp.setMemberTime(data.getMemberExpireTimeStr());
                AccountSp.setMemberTimeLong(data.getMemberExpireTime());
            }
        }));
    }

}
