/*
 * Routes a click by `kind`. A kind of 0 closes the target `AboutActivity`. Any other value passes
 * the target `CaptureLayout` and the clicked view to `CaptureLayout.onReturnClick`.
 */
package DorviNo;

import android.view.KeyEvent;

import com.belrerix.com.ui.mine.view.AboutActivity;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class AboutOrCaptureClickListener implements android.view.View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                AboutActivity closeListener = (AboutActivity) target;
                closeListener.finish();
            }
            break;
            default: {
                // Every kind other than 0 comes here, so the target must then be a `CaptureLayout`
                // or this cast throws.
                CaptureLayout captureButton = (com.luck.picture.lib.camera.view.CaptureLayout) target;
                CaptureLayout.onReturnClick(captureButton, view);
            }
            break;
        }
    }

    public AboutOrCaptureClickListener(final KeyEvent.Callback captureButton, final int value) {
        super();
        this.kind = value;
        this.target = captureButton;
    }
}
