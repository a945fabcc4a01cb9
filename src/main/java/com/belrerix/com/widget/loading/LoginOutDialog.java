package com.belrerix.com.widget.loading;

import android.view.View;

import com.belrerix.com.MainApplication;

import app.ui.common.LogoutClickListener;

import razerdp.basepopup.BasePopupWindow;

public class LoginOutDialog extends BasePopupWindow {

    public static final int DEFAULT_MODE = 0;

    public LoginOutDialog(MainApplication context) {
        super(context);
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(com.belrerix.com.R.layout.common_loading_dialog_login_out));
        O0oOoųO0oOoৈų(true);
        O0ooŵO0ooॷŵ(false);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(false);
        // The cancel id must exist in this layout. Otherwise findViewById returns null and the
        // next line throws.
        View viewById = O0o00ŬO0o00̹Ŭ.findViewById(com.belrerix.com.R.id.cancel);
        viewById.setOnClickListener(new LogoutClickListener());
    }
}
