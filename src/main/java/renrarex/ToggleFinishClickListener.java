package renrarex;

import android.app.Activity;
import android.view.View;

import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.home.SearchActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;

import dialog.ConfirmDialog;

import DorviNo.SettingLogoutCallback;

/**
 * Shared (action, target) click dispatcher:
 * <ol>
 *   <li>= 0: toggles the agreement check icon of {@code LoginActivity}.</li>
 *   <li>= 1: closes {@code SearchActivity}.</li>
 *   <li>= 2: shows the confirm dialog of {@code SettingActivity} with a logout callback.</li>
 *   <li>else: forwards the click to {@code PictureSimpleFragmentAdapter}.</li>
 * </ol>
 */
public final class ToggleFinishClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The type depends on action: LoginActivity (0), SearchActivity (1), SettingActivity (2),
     * PictureSimpleFragmentAdapter otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ToggleFinishClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                // The flag is flipped first so the icon chosen next matches the new state.
                // LoginClickListener refuses to log in while agreed is false.
                activity.agreed = !activity.agreed;
                activity.binding.ivAgree.setImageResource(activity.agreed ? 2131558559 : 2131558523);
                return;
            }
            case 1: {
                Activity activity = (SearchActivity) target;
                activity.finish();
                return;
            }
            case 2: {
                SettingActivity activity = (SettingActivity) target;
                // Builds the dialog with the string resource and attaches a SettingLogoutCallback
                // for this settings activity.
                new ConfirmDialog(activity, activity.getString(2131755329)).listener = new SettingLogoutCallback(activity);
                return;
            }
            default:
                PictureSimpleFragmentAdapter.onPictureClick((PictureSimpleFragmentAdapter) target, view);
                return;
        }
    }
}
