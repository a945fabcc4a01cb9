/*
 * Retries showing a popup each time the watched LiveData emits, anchored to the stored view and
 * using the stored flag.
 */
package app.popup;

import android.view.View;

import androidx.lifecycle.Observer;

import razerdp.basepopup.BasePopupInternals;
import razerdp.basepopup.BasePopupWindow;

public final class PopupAnchorObserver implements Observer {

    public final BasePopupWindow popupWindow;

    public final boolean flag;

    public final View anchorView;

    public PopupAnchorObserver(BasePopupWindow basePopupWindow, View view, boolean z) {
        this.popupWindow = basePopupWindow;
        this.anchorView = view;
        this.flag = z;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The Boolean is cast but never read, so both true and false trigger the attempt; a value
        // that is not a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        BasePopupInternals.tryToShowPopup(this.popupWindow, this.anchorView, this.flag);
    }
}
