/*
 * Click handler with two actions chosen by kind. With kind 0, a logged-out user is sent to login;
 * otherwise the type detail screen opens with the fragment's typeInfo under the "info" extra. Any
 * other kind opens the about screen from the settings screen.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.belrerix.com.ui.mine.view.AboutActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;

import login.LoginHelper;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a HomeFragment when kind is 0 and a SettingActivity otherwise, matching the casts in
     * onClick.
     */
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                if (!AccountSp.isLogin()) {
                    LoginHelper.start(fragment.requireActivity());
                    return;
                }
                Context activity = fragment.getActivity();
                VoiceTypeInfo info = fragment.typeInfo;
                Intent s = new Intent(activity, TypeDetailActivity.class);
                s.putExtra("info", info);
                activity.startActivity(s);
                return;
            // Every kind other than 0 lands here, so a HomeFragment target with a nonzero kind
            // fails the cast.
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                settingActivity.startActivity(new Intent(settingActivity, AboutActivity.class));
                return;
        }
    }
}
