/*
 * LiveData observer that routes each value to a ResultCallback. An ApiResponse with code 106 only
 * shows the app-wide logout dialog. Codes 0 and 102 go to onSuccess, while other codes and plain
 * Strings go to onFailure with their message. onComplete follows every case except 106.
 */
package com.belrerix.com.base.api;

import callback.ResultCallback;

import com.belrerix.com.MainApplication;
import com.belrerix.com.widget.loading.LoginOutDialog;

/**
 * 对Code进行拦截，处理特殊状态下的数据返回
 */
public class BaseObserver<T> implements IBaseObserver<T> {
    public final ResultCallback callback;

    public BaseObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T baseEntity) {
        if (baseEntity instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) baseEntity;

            // Returns before onComplete, so the callback gets no call at all. The dialog is built
            // once on the application and is not shown a second time while visible.
            if (response.getCode() == 106) {
                MainApplication application = MainApplication.instance;
                if (application.loginOutDialog == null) {
                    application.loginOutDialog = new LoginOutDialog(application);
                }
                if (!application.loginOutDialog.isDialogShowing()) {
                    application.loginOutDialog.showDialog();
                }
                return;
            }

            if (response.getCode() == 0 || response.getCode() == 102) {
                callback.onSuccess(baseEntity);
            } else {
                callback.onFailure(response.getMsg());
            }
        } else if (baseEntity instanceof String) {
            callback.onFailure((String) baseEntity);
        } else {
            // Also reached for null, since instanceof is false for null.
            callback.onFailure("抱歉,暂时出了点问题,我们正在加紧修复,请稍后重试");
        }
        callback.onComplete();
    }

}
