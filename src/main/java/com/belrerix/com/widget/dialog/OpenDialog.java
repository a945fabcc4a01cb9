package com.belrerix.com.widget.dialog;

import app.ui.callback.FinishClickListener;

import android.app.Activity;

import com.belrerix.com.R;

import miteDor.MineOptionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class OpenDialog extends BasePopupWindow {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Popup with a close button and an enable button. Both listeners are built with 1 and this
     * popup, and only the enable listener also gets the activity.
     */
    public OpenDialog(Activity activity) {
        super(activity);
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(R.layout.dialog_open_layout));
        O0oOoųO0oOoৈų(false);
        O0ooŵO0ooॷŵ(true);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(true);
        O0o00ŬO0o00̹Ŭ.findViewById(R.id.iv_close).setOnClickListener(new FinishClickListener(1, this));
        O0o00ŬO0o00̹Ŭ.findViewById(R.id.btn_enable).setOnClickListener(new MineOptionClickListener(1, this, activity));
    }
}
