// Stand-in for the package-private steps of BasePopup 3 (razerdp.basepopup.BasePopupWindow) that the
// app's copies of its attach/lifecycle listeners (app.popup) call: the pending flag and the show
// attempt. It lives in BasePopup's package to reach them.
package razerdp.basepopup;

import android.view.View;

public final class BasePopupInternals {
    private BasePopupInternals() {
    }

    public static void setPendingPopupWindow(BasePopupWindow popupWindow, boolean pending) {
        popupWindow.pendingPopupWindow = pending;
    }

    public static void tryToShowPopup(BasePopupWindow popupWindow, View anchorView, boolean positionMode) {
        popupWindow.tryToShowPopup(anchorView, positionMode);
    }
}
