/*
 * Opens the feedback entry on the settings screen only for a logged-in user: a click starts
 * FeedbackActivity when AccountSp reports a login and otherwise shows the login dialog.
 */
package DorviNo;

import android.content.Intent;
import android.view.View;

import login.LoginHelper;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.mine.view.FeedbackActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * 反馈建议点击事件
 *
 */
public final class SettingFeedbackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public void onClick(View v) {
        // Login state is read at click time, not when the listener is built.
        if (!AccountSp.isLogin()) {
            LoginHelper.showLoginDialog(activity);
        } else {
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        }
    }

    public SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
