package renrarex;

import android.view.KeyEvent;
import android.view.View;

import com.belrerix.com.ui.auth.LoginActivity;
import com.luck.picture.lib.camera.CustomCameraView;

/**
 * Sibling of {@link ActionClickListener}:
 * <ol>
 *   <li>{@code action} (int): {@code 0} calls {@code LoginActivity.setLoginMode(true)};
 *       else the click is forwarded to {@code CustomCameraView}.</li>
 *   <li>{@code target} (KeyEvent.Callback): the activity or view that receives the call.</li>
 * </ol>
 */
public final class LoginFlagSetClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a LoginActivity when action is 0 and a CustomCameraView otherwise. Both implement
     * KeyEvent.Callback.
     */
    public final KeyEvent.Callback target;

    public LoginFlagSetClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                // Passes true, the counterpart of ActionClickListener's action 0, which passes
                // false.
                activity.setLoginMode(true);
                return;
            }
            default:
                CustomCameraView.onFlashClick((CustomCameraView) target, view);
                return;
        }
    }
}
