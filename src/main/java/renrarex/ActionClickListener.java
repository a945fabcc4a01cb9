package renrarex;

import android.view.KeyEvent;
import android.view.View;

import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.home.SearchActivity;
import com.luck.picture.lib.camera.CustomCameraView;

/**
 * Shared (action, target) click dispatcher:
 * <ol>
 *   <li>{@code 0}: {@code LoginActivity.setLoginMode(false)}.</li>
 *   <li>{@code 1}: clears the search input of {@code SearchActivity}.</li>
 *   <li>else: forwards the click to {@code CustomCameraView}.</li>
 * </ol>
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * LoginActivity for 0, SearchActivity for 1, CustomCameraView otherwise. Activity and View
     * both implement KeyEvent.Callback, so one field holds either.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                // Passes false, the opposite of LoginFlagSetClickListener, which passes true.
                activity.setLoginMode(false);
                return;
            }
            case 1:
                ((SearchActivity) target).binding.searchInput.setText("");
                return;
            default:
                CustomCameraView.onSwitchCameraClick((CustomCameraView) target, view);
                return;
        }
    }
}
