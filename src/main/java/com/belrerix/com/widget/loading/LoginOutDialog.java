/*
 * Builds a centred, fading popup from the logged-out layout. Neither the back key nor a tap
 * outside dismisses it. Its cancel view is wired to a LogoutClickListener. The two public methods
 * are thin wrappers over the popup library's isShowing and showPopupWindow.
 */
package com.belrerix.com.widget.loading;

import android.view.View;
import android.view.Gravity;

import com.belrerix.com.MainApplication;

import app.ui.common.LogoutClickListener;

import razerdp.basepopup.BasePopupWindow;

public class LoginOutDialog extends BasePopupWindow {

    public static final int DEFAULT_MODE = 0;

    public LoginOutDialog(MainApplication context) {
        super(context);
        setContentView(createPopupById(com.belrerix.com.R.layout.common_loading_dialog_login_out));
        setPopupFadeEnable(true);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        // The result is used without a null check, so the layout must contain a view with the
        // cancel id.
        View viewById = getContentView().findViewById(com.belrerix.com.R.id.cancel);
        viewById.setOnClickListener(new LogoutClickListener());
    }

    /** Whether the logged-out popup is on screen (BaseObserver shows it once for code 106). */
    public boolean isDialogShowing() {
        return isShowing();
    }

    public void showDialog() {
        showPopupWindow();
    }
}
