/*
 * Loads the profile for the "mine" screen and ends the account session. getUserInfo copies the
 * nickname, avatar, remaining count, membership status and expiry from the user-info response into
 * UserDataSp and AccountSp, then refreshes the view. logout calls cancelAccount, then clears local
 * state and broadcasts a LogoutEvent. view must be set before either call, since its lifecycle
 * owner scopes each observation.
 */
package com.belrerix.com.ui.mine.model;

import repository.AuthRepository;
import repository.UserRepository;

import contract.MinePresenter;
import contract.MineView;

import callback.ResultCallback;

import event.LogoutEvent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.base.mvx.BaseViewModel;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;

import bus.MessageBus;

public class MineModel extends BaseViewModel implements MinePresenter {

    public MineView view;
    public final UserRepository repository = new UserRepository();
    public final AuthRepository authRepository = new AuthRepository();

    public MineModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void getUserInfo() {
        repository.getApi().getUserInfo().observe(view.getLifecycleOwner(), new BaseObserver<>(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResponse data = (ApiResponse) o;
                // A null response or null payload skips everything, so the stored values stay as
                // they were and the view is not refreshed.
                if (data != null) {
                    Usern.UserInfoDTO dto = (Usern.UserInfoDTO) data.getData();
                    if (dto != null) {
                        UserDataSp.setNickname(dto.getNickname());
                        UserDataSp.setHeadimgurl(dto.getAvatar());
                        UserDataSp.setPoint(dto.getRemainNum());
                        AccountSp.setMemberStatus(dto.getMemberStatus());
                        // Membership expiry is stored twice: as the display string and as the
                        // numeric value.
                        AccountSp.setMemberTime(dto.getMemberExpireTimeStr());
                        AccountSp.setMemberTimeLong(dto.getMemberExpireTime());
                        MineModel.this.view.refreshView();
                    }
                }
            }
        }));
    }

    @Override
    public final void logout() {
        authRepository.getApi().cancelAccount()
                .observe(view.getLifecycleOwner(), new BaseObserver<>(new ResultCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        // The wipe comes first, so the explicit false login state written next
                        // survives it.
                        DataMgr.clearSp();
                        AccountSp.setLoginState(false);
                        DataMgr.setLoginEvent(false);
                        MineModel.this.view.refreshView();
                        LogoutEvent logout = new LogoutEvent();
                        // Posted after the refresh, so the view has redrawn as logged out before
                        // other listeners react.
                        MessageBus.getInstance().post(logout);
                    }

                    // The same local clearing runs when the server call fails, so the user ends up
                    // logged out locally either way. Both paths post a LogoutEvent.
                    @Override
                    public final void onFailure(String msg) {
                        // The base failure handling runs before the local clearing.
                        super.onFailure(msg);
                        // 退出登录失败时也清除登录状态
                        DataMgr.clearSp();
                        AccountSp.setLoginState(false);
                        DataMgr.setLoginEvent(false);
                        MineModel.this.view.refreshView();
                        LogoutEvent outLogin = new LogoutEvent();
                        MessageBus.getInstance().post(outLogin);
                    }
                }));
    }
}
