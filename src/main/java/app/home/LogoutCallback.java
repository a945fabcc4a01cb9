/*
 * Serves two unrelated callbacks from one BaseActivity holder: onConfirm expects a SettingActivity
 * and onRefresh a SearchActivity. Each method casts on call, so passing the wrong activity fails
 * with ClassCastException only when that callback fires.
 */
package app.home;

import app.contact.ui.MessageDialog;
import bus.EventChannels;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.home.SearchActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

import refresh.OnRefreshListener;

/**
 * Logout dialog confirm: clears SP and posts a logout event. Activity receiver doubles as
 * OnRefresh target in {@link SearchActivity}.
 */
public final class LogoutCallback implements OnRefreshListener,
        MessageDialog.MessageDialogCallback {

    public final BaseActivity activity;

    public LogoutCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SettingActivity context = (SettingActivity) activity;
        // Clears stored data, posts false on the "login" channel, then marks the account logged
        // out, and only after all three refreshes the screen's login views.
        DataMgr.clearSp();
        EventChannels.Holder.INSTANCE.with("login").postValue(Boolean.FALSE);
        AccountSp.setLoginState(false);
        context.updateLoginVisibility();
    }

    @Override
    public final void onRefresh() {
        SearchActivity context = (SearchActivity) activity;
        context.loadData(false);
    }
}
