/*
 * Handles two clicks chosen by the action code. Code 0 runs a search in a SearchActivity, and any
 * other code builds a logout MessageDialog in a SettingActivity. The activity is cast per branch,
 * so action and activity type must match or the click throws ClassCastException.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import app.contact.ui.MessageDialog;
import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.ui.home.SearchActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * Click dispatcher for {@link SearchActivity}'s search button and {@link SettingActivity}'s
 * logout entry.
 */
public final class SearchOrSettingClickListener implements View.OnClickListener {

    /** 0 = start a search in SearchActivity; anything else = show the logout dialog in SettingActivity */
    public final int action;
    public final BaseActivity activity;

    public SearchOrSettingClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SearchActivity context = (SearchActivity) activity;
                // Input made only of whitespace is empty after trim, so a blank search shows a
                // toast and starts no load.
                if (TextUtils.isEmpty(context.binding.searchInput.getText().toString()
                        .trim())) {
                    context.showToast("请先输入您想要的铃声吧");
                } else {
                    // Hides the hint area and shows the loading dialog before loadData(false)
                    // starts the request.
                    context.binding.hintLayout.setVisibility(View.GONE);
                    LoadingDialogHelper.show(context);
                    context.loadData(false);
                }
                return;
            }
            default: {
                SettingActivity context = (SettingActivity) activity;
                MessageDialog dialog =
                        new MessageDialog(context, context.getString(R.string.logout_hint));
                // Confirming the dialog runs LogoutCallback.onConfirm, which casts the activity
                // back to SettingActivity.
                dialog.callback = new LogoutCallback(context);
                return;
            }
        }
    }
}
