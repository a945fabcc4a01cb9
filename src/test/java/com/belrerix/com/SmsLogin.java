/*
 * Drives a full SMS login on whatever LoginActivity is in front. It waits for that screen, types
 * the phone and taps the send-code control. It then polls StandInBackend until it holds a code for
 * that phone and types that code in. It ticks the agreement only if it is not ticked yet, taps
 * login, and passes only once the screen has closed and the login is stored.
 */
package com.belrerix.com;

import static org.junit.Assert.assertTrue;

import backend.StandInBackend;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.auth.LoginActivity;

/**
 * The user's part of an SMS login on the login screen in front: the phone gets its code from the
 * stand-in backend, as a phone receives it, and signs in.
 */
public final class SmsLogin {
    private SmsLogin() {
    }

    public static void logIn(AppHost host, String phone) {
        assertTrue(host.runUntil(() -> host.front() instanceof LoginActivity, 5000));
        LoginActivity login = (LoginActivity) host.front();
        login.binding.etPhone.setText(phone);
        login.binding.timeCounterTextView.performClick();
        assertTrue(host.runUntil(() -> StandInBackend.getSmsCode(phone) != null, 10000));
        login.binding.etCode.setText(StandInBackend.getSmsCode(phone));
        // A click toggles the agreement, so clicking an already ticked box would untick it, and
        // the login would be refused for want of agreement.
        if (!login.agreed) {
            login.binding.ivAgree.performClick();
        }
        login.binding.tvLogin.performClick();
        // Both must hold within 10000 ms: the login screen finishing alone, or a stored login
        // alone, is not enough.
        assertTrue(host.runUntil(() -> login.isFinishing() && AccountSp.isLogin(), 10000));
    }
}
