/*
 * Calls logout on the settings screen's view model once the user confirms the message dialog this
 * callback is passed to.
 */
package DorviNo;

import dialog.MessageDialog;

import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * 退出登录操作
 *
 */
public final class SettingLogoutCallback implements MessageDialog.MessageDialogCallback {
    public final SettingActivity activity;

    @Override
    public void onConfirm() {
        //退出登录
        activity.viewModel.logout();
    }

    public SettingLogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }
}
