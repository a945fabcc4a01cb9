/*
 * Routes a view click by the action code fixed at construction, casting the shared target to the
 * type that code expects. Codes 0 and 1 start activities through Intents with extras, and any
 * other code hands the target and clicked view to PictureImageGridAdapter. The field type
 * View.OnCreateContextMenuListener is one that fragments, activities and dialogs all implement. A
 * mismatched action and target throws ClassCastException at click time.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.dialog.PictureCustomDialog;

import login.LoginNavigator;

/**
 * Click dispatcher:
 * <ul>
 *   <li>action 0: {@link HomeFragment} opens TypeDetailActivity, or the login flow when logged out</li>
 *   <li>action 1: {@link SettingActivity} opens SettingResultActivity for the notification permission</li>
 *   <li>otherwise: forwards the click for a {@link PictureCustomDialog}</li>
 * </ul>
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int action;
    public final View.OnCreateContextMenuListener target;

    public NavigationClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                // A logged-out user is sent into the login flow from the fragment's required
                // activity, and no detail screen opens.
                if (!AccountSp.isLogin()) {
                    LoginNavigator.open(fragment.requireActivity());
                } else {
                    Context context = fragment.getActivity();
                    // The fragment's thirdType travels to TypeDetailActivity as the "info" extra.
                    VoiceTypeInfo item = fragment.thirdType;
                    Intent intent = new Intent(context, TypeDetailActivity.class);
                    intent.putExtra("info", item);
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                Context context = (SettingActivity) target;
                Intent intent = new Intent(context, SettingResultActivity.class);
                // Three boolean extras set to true plus the permission label string as the
                // "permissions" extra go to SettingResultActivity.
                intent.putExtra("isAllow", true);
                intent.putExtra("isShow", true);
                intent.putExtra("isNotification", true);
                intent.putExtra("permissions", "通知权限");
                context.startActivity(intent);
                return;
            }
            default:
                PictureImageGridAdapter.onDialogButtonClick((PictureCustomDialog) target, v);
                return;
        }
    }
}
