/*
 * Drives the app from launch through SplashActivity's consent dialogs to MainActivity, using
 * AppHost against a StandInBackend started for each test. shownDialog and mainInFront wait up to
 * five seconds for a given dialog to show or for MainActivity to be in front. laterRun stores
 * consent and reruns MainApplication.onCreate before launching, as a second process start would.
 * The logout test logs the same account in twice so the backend ends the first token. It then
 * checks the dialog's button and that the dialog shows again on a later call.
 */
package com.belrerix.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.contact.ui.PrivacyConfirmDialog;
import app.contact.ui.PrivacyPolicyDialog;

import backend.StandInBackend;

import callback.ResultCallback;

import com.belrerix.com.AppHost;
import com.belrerix.com.MainApplication;
import com.belrerix.com.R;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.entity.Usern;
import com.belrerix.com.data.req.LoginReq;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.SplashActivity;
import com.belrerix.com.ui.mine.view.AgreementActivity;
import com.belrerix.com.ui.mine.view.PrivateActivity;
import com.belrerix.com.widget.loading.LoginOutDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import repository.AuthRepository;
import repository.UserRepository;

/** Issue 2 (item 9) and issue 4: the start path from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    private Dialog shownDialog(Class<? extends Dialog> type) {
        // getLatestDialog tracks only the most recent dialog, so both its type and whether it
        // still shows are checked. Without that, a dismissed earlier dialog could satisfy the
        // wait.
        assertTrue(host.runUntil(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return ShadowDialog.getLatestDialog();
    }

    private MainActivity mainInFront() {
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity, 5000));
        return (MainActivity) host.front();
    }

    /** A later run: the process starts with the consent stored, then the launcher opens. */
    private MainActivity laterRun() {
        // Consent is stored before onCreate runs again, so start-up sees it exactly as a later run
        // would.
        UserDataSp.setPrivacyAgree(true);
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        host.launch();
        MainActivity main = mainInFront();
        // Checks every dialog shown so far, not only the latest, so a privacy dialog that was
        // shown and closed would still fail this.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PrivacyPolicyDialog));
        return main;
    }

    @Test
    public void freshStartShowsPrivacyDialogAndAgreeOpensHome() {
        host.launch();
        Dialog dialog = shownDialog(PrivacyPolicyDialog.class);
        assertTrue(AppHost.texts(host.screen()).contains("用户协议与隐私政策"));
        dialog.findViewById(R.id.ok_btn).performClick();
        MainActivity main = mainInFront();
        assertTrue(UserDataSp.isPrivacyAgree());
        // "10000" is the QQ id in the backend's app config, which the splash stored on the way in.
        assertEquals("10000", UserDataSp.getQQKey()); // the splash stored the backend's app config
        assertFalse(UserDataSp.getWebViewUA().isEmpty()); // and gathered the device ids
        assertTrue(host.runUntil(() -> AppHost.texts(host.screen()).contains("早安问候"), 5000));
        assertTrue(main.homeFragment.isVisible());
        // At start only the home fragment shows.
        assertTrue(main.albumFragment.isHidden() && main.customFragment.isHidden() && main.mineFragment.isHidden());
    }

    @Test
    public void privacyLinksOpenTheirPages() {
        host.launch();
        TextView content = ((PrivacyPolicyDialog) shownDialog(PrivacyPolicyDialog.class)).contentView;
        // The spans are taken in text order: the first opens PrivateActivity, the second
        // AgreementActivity.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertTrue(host.runUntil(() -> host.front() instanceof PrivateActivity, 5000));
        links[1].onClick(content);
        assertTrue(host.runUntil(() -> host.front() instanceof AgreementActivity, 5000));
    }

    @Test
    public void declineThenAgreeInSecondDialogContinues() {
        host.launch();
        // Declining the first dialog brings up PrivacyConfirmDialog, and agreeing there still
        // counts as consent.
        shownDialog(PrivacyPolicyDialog.class).findViewById(R.id.cancel_btn).performClick();
        shownDialog(PrivacyConfirmDialog.class).findViewById(R.id.ok_btn).performClick();
        mainInFront();
        assertTrue(UserDataSp.isPrivacyAgree());
    }

    @Test
    public void declineTwiceLeavesTheApp() {
        SplashActivity splash = (SplashActivity) host.launch();
        shownDialog(PrivacyPolicyDialog.class).findViewById(R.id.cancel_btn).performClick();
        shownDialog(PrivacyConfirmDialog.class).findViewById(R.id.cancel_btn).performClick();
        // The splash gets 1500 ms to finish after the second decline. With no activity left,
        // front() is null.
        host.runFor(1500);
        assertTrue(splash.isFinishing());
        assertEquals(null, host.front());
        assertFalse(UserDataSp.isPrivacyAgree());
    }

    @Test
    public void laterRunOpensMainScreenWhoseNavigationShowsEachTab() {
        MainActivity main = laterRun();
        // items[i] pairs with tabs[i]: tapping typeRtIntf should show fragment 2 only, and
        // typeCharge fragment 0 only.
        int[] items = {R.id.typeEffects, R.id.typeRtIntf, R.id.typeSetting, R.id.typeCharge};
        int[] tabs = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            main.binding.bottomNavigationView.findViewById(items[i]).performClick();
            // One step lets the click's fragment change apply before visibility is read.
            host.step();
            for (int t = 0; t < 4; t++) {
                assertEquals("item " + i + " tab " + t, t == tabs[i], main.fragments.get(t).isVisible());
            }
        }
    }

    @Test
    public void loggedOutElsewhereShowsDialogWhoseButtonLogsOut() {
        // Logged in here, then the same account logs in on another device: this token ends.
        UserDataSp.setToken(wechatLogin("standin-user"));
        AccountSp.setLoginState(true);
        wechatLogin("standin-user");
        MainActivity main = laterRun(); // refreshes the user info at start: the backend answers 106
        assertTrue(host.runUntil(this::loggedOutDialogShows, 5000));
        LoginOutDialog dialog = MainApplication.instance.loginOutDialog;
        dialog.getContentView().findViewById(R.id.cancel).performClick();
        // The dialog's cancel button logs out, finishes the old MainActivity and brings a new one
        // to the front.
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity && host.front() != main, 5000));
        assertFalse(AccountSp.isLogin());
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());

        // Logged in again in this run and logged out elsewhere again: the next call shows it again.
        UserDataSp.setToken(wechatLogin("standin-user"));
        AccountSp.setLoginState(true);
        wechatLogin("standin-user");
        // Any call made with the ended token should trigger the dialog, so an empty callback is
        // enough here.
        new UserRepository().getApi().getUserInfo().observeForever(new BaseObserver<>(new ResultCallback<Object>() {}));
        // The dialog must show again, not stay suppressed after it was shown once in this run.
        assertTrue(host.runUntil(this::loggedOutDialogShows, 5000));
    }

    private boolean loggedOutDialogShows() {
        LoginOutDialog dialog = MainApplication.instance.loginOutDialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * Logs in through AuthRepository with the given code and a fixed device id, then waits up to
     * five seconds for the jwt.
     */
    private String wechatLogin(String code) {
        LoginReq req = new LoginReq();
        req.setCode(code);
        req.setAnonymousDeviceId("device");
        // A one-element array lets the anonymous callback hand back its result.
        String[] jwt = new String[1];
        new AuthRepository().getApi().loginByWechat(req).observeForever(new BaseObserver<>(new ResultCallback<ApiResponse<Usern>>() {
            @Override
            public void onSuccess(ApiResponse<Usern> response) {
                jwt[0] = response.getData().getJwt();
            }
        }));
        assertTrue(host.runUntil(() -> jwt[0] != null, 5000));
        return jwt[0];
    }
}
