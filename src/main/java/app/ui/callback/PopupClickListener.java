/*
 * Handles three click actions by action code. Code 0 gates a ShortExtraFragment feature behind
 * login and VIP status before opening a ShortExtraDialog; code 1 sends a logged-out user on a
 * MineFragment to the login screen; any other code dismisses an AnyDialog.
 */
package app.ui.callback;

import android.view.View;

import app.ui.login.LoginNavigator;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.custom.ShortExtraFragment;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.widget.dialog.AnyDialog;
import com.belrerix.com.widget.dialog.OpenDialog;
import com.belrerix.com.widget.dialog.ShortExtraDialog;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PopupClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShortExtraFragment shortExtraFragment = (ShortExtraFragment) this.target;
                // The file helper is attached on every click, before the login and VIP checks
                // decide what opens.
                shortExtraFragment.fileHelper.attach(shortExtraFragment, shortExtraFragment.requireActivity());
                if (!AccountSp.isLogin()) {
                    LoginNavigator.openLogin(shortExtraFragment.requireActivity());
                } else if (!AccountSp.isVipAvailable()) {
                    new OpenDialog(shortExtraFragment.requireActivity()).showPopupWindow();
                } else {
                    // The dialog's callback is a VoiceFactoryWrapper around this same fragment.
                    new ShortExtraDialog(shortExtraFragment.requireActivity(), new VoiceFactoryWrapper(shortExtraFragment)).showPopupWindow();
                }
                return;
            case 1:
                MineFragment mineFragment = (MineFragment) this.target;
                if (!AccountSp.isLogin()) {
                    LoginNavigator.openLogin(mineFragment.requireActivity());
                }
                // For a logged-in user this click does nothing.
                return;
            default:
                AnyDialog anyDialog = (AnyDialog) this.target;
                anyDialog.dismiss();
                return;
        }
    }
}
