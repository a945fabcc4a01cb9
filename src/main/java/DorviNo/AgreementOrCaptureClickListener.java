/*
 * Routes a click by `kind`. A kind of 0 finishes the target `AgreementActivity`. Any other value
 * hands the target `CaptureLayout` and the clicked view to `CaptureLayout.onCustomRightClick`.
 */
package DorviNo;

import android.view.KeyEvent;

import com.belrerix.com.ui.mine.view.AgreementActivity;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class AgreementOrCaptureClickListener implements android.view.View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                AgreementActivity closeListener = (AgreementActivity) target;
                closeListener.finish();
            }
            break;
            default: {
                // The default branch catches every non-zero kind, so the constructor's target must
                // be a `CaptureLayout` for those values or the cast fails.
                CaptureLayout captureButton = (com.luck.picture.lib.camera.view.CaptureLayout) target;
                CaptureLayout.onCustomRightClick(captureButton, view);
            }
            break;
        }
    }

    public AgreementOrCaptureClickListener(final KeyEvent.Callback captureButton, final int value) {
        super();
        this.kind = value;
        this.target = captureButton;
    }
}
