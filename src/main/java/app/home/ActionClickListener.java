/*
 * Routes one click handler to one of three actions chosen by kind, and casts target to the type
 * that action expects. With kind 0, a logged-out user is sent to login; otherwise the charge
 * detail screen opens for the fragment's first type. Kind 1 finishes the settings screen, and any
 * other kind dismisses the dialog.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.TypeChargeDetailActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.belrerix.com.widget.dialog.ShortExtraDialog;

import login.LoginHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Target must be of the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                // The login check comes first, so the detail screen is only started when a session
                // exists.
                if (!AccountSp.isLogin()) {
                    LoginHelper.start(fragment.requireActivity());
                    return;
                }
                Context activity = fragment.getActivity();
                VoiceTypeInfo firstType = fragment.firstType;
                Intent s = new Intent(activity, TypeChargeDetailActivity.class);
                // The detail screen receives the fragment's firstType under the "info" extra.
                s.putExtra("info", firstType);
                activity.startActivity(s);
                return;
            case 1:
                Activity settingActivity = (SettingActivity) this.target;
                settingActivity.finish();
                return;
            default:
                ShortExtraDialog dialog = (ShortExtraDialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
