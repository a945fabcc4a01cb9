/*
 * Adapts a privacy-dialog callback into the confirm dialog's ConfirmCallback and keeps the outer
 * listener in a final field that only the constructor sets.
 */
package com.belrerix.com.ui;

import app.contact.ui.PrivacyConfirmDialog;
import app.contact.ui.PrivacyPolicyDialog;

/**
 * 隐私确认弹窗的回调，持有隐私弹窗的回调
 */
public final class SplashPrivacyCallback implements PrivacyConfirmDialog.ConfirmCallback {
    public final PrivacyPolicyDialog.PrivacyDialogCallback outerListener;

    public SplashPrivacyCallback(PrivacyPolicyDialog.PrivacyDialogCallback outerListener) {
        this.outerListener = outerListener;
    }

}
