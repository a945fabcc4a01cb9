/*
 * Shows a centered popup with a close icon and an enable button. Both buttons get listeners that
 * receive this popup, and the enable button's listener also gets the activity.
 */
package com.belrerix.com.widget.dialog;

import app.ui.callback.FinishClickListener;

import android.app.Activity;
import android.view.Gravity;

import com.belrerix.com.R;

import miteDor.MineOptionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class OpenDialog extends BasePopupWindow {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public OpenDialog(Activity activity) {
        super(activity);
        setContentView(createPopupById(R.layout.dialog_open_layout));
        setPopupFadeEnable(false);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);
        // Back press and outside taps dismiss it too, so the close icon is one of three ways out.
        getContentView().findViewById(R.id.iv_close).setOnClickListener(new FinishClickListener(1, this));
        getContentView().findViewById(R.id.btn_enable).setOnClickListener(new MineOptionClickListener(1, this, activity));
    }

    public void show() {
        showPopupWindow();
    }
}
