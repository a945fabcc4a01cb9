package com.belrerix.com.widget.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class LoadingProgressDialog extends BasePopupWindow {

    public final TextView messageView;

    public LoadingProgressDialog(Context context) {
        super(context);
        setContentView(createPopupById(2131427550));
        // messageView is final, so this lookup runs once per dialog and is never repeated
        // afterwards.
        messageView = getContentView().findViewById(2131230928);
    }

    /** Whether the back key closes the dialog. */
    public void setLoadingCancelable(boolean cancelable) {
        setBackPressEnable(cancelable);
    }

    /** Whether a tap outside closes the dialog. */
    public void setCanceledOnTouchOutside(boolean cancel) {
        setOutSideDismiss(cancel);
    }

    /** Centres the dialog on the screen. */
    public void init() {
        setPopupGravity(Gravity.CENTER);
    }

    /** Shows or hides the message line (custom_title). */
    public void setShowTitle(boolean show) {
        if (messageView != null) {
            messageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void show() {
        showPopupWindow();
    }
}
