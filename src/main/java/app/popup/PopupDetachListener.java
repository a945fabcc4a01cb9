/*
 * Ties a popup's lifetime to a view: attaching does nothing, and detaching destroys the popup.
 */
package app.popup;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Destroys the popup once the observed view is detached.
 */
public final class PopupDetachListener implements View.OnAttachStateChangeListener {

    public final BasePopupWindow popupWindow;

    public PopupDetachListener(BasePopupWindow basePopupWindow) {
        this.popupWindow = basePopupWindow;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener before destroying the popup means it fires at most once, even if
        // the view is attached and detached again.
        view.removeOnAttachStateChangeListener(this);
        this.popupWindow.onDestroy();
    }
}
