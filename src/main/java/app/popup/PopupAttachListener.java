/*
 * Defers a popup until its anchor is attached. On attach it clears the pending state, unregisters
 * itself and posts a show attempt to the view. On detach it only clears the state and unregisters,
 * so no attempt follows.
 */
package app.popup;

import android.view.View;

import razerdp.basepopup.BasePopupInternals;
import razerdp.basepopup.BasePopupWindow;

/**
 * Waits for the view to be attached, then re-runs the popup call on the view's message queue.
 */
public final class PopupAttachListener implements View.OnAttachStateChangeListener {

    public final BasePopupWindow popupWindow;

    public final boolean flag;

    public final View anchorView;

    public PopupAttachListener(BasePopupWindow basePopupWindow, View view, boolean z) {
        this.popupWindow = basePopupWindow;
        this.anchorView = view;
        this.flag = z;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        BasePopupInternals.setPendingPopupWindow(this.popupWindow, false);
        // Unregistering makes the listener one-shot, so a later re-attach does not trigger another
        // show.
        view.removeOnAttachStateChangeListener(this);
        // Posting runs the attempt on a later pass of the view's message queue instead of inside
        // the attach callback.
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PopupAttachListener popupAttachListener = PopupAttachListener.this;
                BasePopupInternals.tryToShowPopup(popupAttachListener.popupWindow, popupAttachListener.anchorView, popupAttachListener.flag);
            }
        });
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // A detach before any attach cancels the wait entirely.
        BasePopupInternals.setPendingPopupWindow(this.popupWindow, false);
        view.removeOnAttachStateChangeListener(this);
    }
}
