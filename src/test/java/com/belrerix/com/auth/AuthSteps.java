/*
 * Shared steps for the login and VIP tests, each built on the one before. startApp accepts the
 * privacy dialog, openMine switches to the Mine tab, and openLogin taps the Mine header while
 * logged out. openVip logs in, taps the header again and waits for products. Each step asserts its
 * own wait within WAIT, so a broken step fails where it happens rather than later.
 */
package com.belrerix.com.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.SmsLogin;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.VipActivity;

import org.robolectric.shadows.ShadowToast;


/** A user's steps from the app's start to the login and VIP screens. */
final class AuthSteps {
    /**
     * The limit in milliseconds for every runUntil wait in the auth tests.
     */
    static final long WAIT = 15000;
    /**
     * The one valid number every auth login uses; LoginTest contrasts it with a number the screen
     * rejects.
     */
    static final String PHONE = "13812345678";

    private AuthSteps() {
    }

    /** Fresh start: agree to the privacy dialog and reach the main screen. */
    static void startApp(AppHost host) {
        host.launch();
        // The wait passes only once the dialog's ok button exists in the front screen; the click
        // then looks the button up afresh.
        assertTrue(host.runUntil(() -> host.screen().findViewById(R.id.ok_btn) != null, WAIT));
        host.screen().findViewById(R.id.ok_btn).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity, WAIT));
    }

    /** Fresh start, then the Mine tab. */
    static MineFragment openMine(AppHost host) {
        startApp(host);
        // After the tab click, 100 ms of looper time lets the fragment transaction run before the
        // fragment is looked up by its tag; if no fragment has that tag, the result is null.
        host.front().findViewById(R.id.typeSetting).performClick();
        host.runFor(100);
        return (MineFragment) ((FragmentActivity) host.front()).getSupportFragmentManager()
                .findFragmentByTag("MineFragment");
    }

    /** Taps the Mine header while logged out: the login screen opens. */
    static LoginActivity openLogin(AppHost host, MineFragment mine) {
        mine.binding.headerLayout.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof LoginActivity, WAIT));
        return (LoginActivity) host.front();
    }

    /** Asks for a code and logs in with the one the backend sent to the phone. */
    static void loginBySms(AppHost host, LoginActivity login) {
        // SmsLogin works on whatever screen is in front, so this check ties it to the login screen
        // the caller passed in.
        assertTrue(host.front() == login);
        SmsLogin.logIn(host, PHONE);
    }

    /** Logs in from the Mine header, then taps the header again: the VIP screen with its products. */
    static VipActivity openVip(AppHost host, MineFragment mine) {
        loginBySms(host, openLogin(host, mine));
        mine.binding.headerLayout.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof VipActivity, WAIT));
        return productsShown(host, (VipActivity) host.front());
    }

    /**
     * At least one child in the product list means the products have loaded and been laid out. The
     * same activity is returned so callers can chain the call.
     */
    static VipActivity productsShown(AppHost host, VipActivity vip) {
        assertTrue(host.runUntil(() -> vip.binding.recyclerView.getChildCount() > 0, WAIT));
        return vip;
    }

    /** An activity started for a result has finished: Android hands its result to the one that asked. */
    static void returnResult(AppHost host, Activity caller, Activity finished) {
        // The finished activity's request intent, result code and result intent are handed to the
        // caller by hand. The 100 ms of looper time then lets work posted by the caller's
        // onActivityResult run.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        host.runFor(100);
    }

    /**
     * This is the text of the most recent toast, so a check can still see an older toast if no new
     * one has been shown.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
