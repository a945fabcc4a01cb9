/*
 * Login screen tests, each starting from a fresh app with its own StandInBackend. The screens are
 * reached through AuthSteps. Each test then taps the agreement tick, the agreement links, the
 * send-code counter, the login button and the QQ and WeChat rows. It checks the toasts, the
 * counter's text, AccountSp and UserDataSp. Time-based behaviour is driven by idling Robolectric's
 * main looper, not by real waiting.
 */
package com.belrerix.com.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.AgreementActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.PrivateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.common.LoadingDialogHelper;
import backend.StandInBackend;

/** Issue 11: the login screen, SMS code login and the QQ / WeChat sign-in answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // The backend is started before each test and stopped after it, so codes and sessions
        // stored in one test are gone in the next.
        CommonData.sServerUrl = StandInBackend.start(0);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /** Lets the app's clock run, a second at a time (each tick posts the next one). */
    private static void seconds(int count) {
        // For example, seconds(10) moves the counter from 59 to 49, one posted tick per loop.
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * The drawable keeps the resource id it was made from, which tells the on and off tick icons
     * apart.
     */
    private int agreeResId(LoginActivity login) {
        return shadowOf(login.binding.ivAgree.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loginScreenFromTheMineGate_tickLinksAndClose() {
        LoginActivity login = AuthSteps.openLogin(host, AuthSteps.openMine(host));
        // One click ticks and a second one unticks, and the icon follows the flag each time.
        login.binding.ivAgree.performClick();
        assertTrue(login.agreed);
        assertEquals(R.mipmap.icon_agree_on, agreeResId(login));
        login.binding.ivAgree.performClick();
        assertFalse(login.agreed);
        assertEquals(R.mipmap.icon_agree_off, agreeResId(login));

        // Each link opens its own screen; finishing it brings the login screen back for the next
        // tap.
        login.binding.tvAgreement.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof AgreementActivity, AuthSteps.WAIT));
        host.front().finish();
        login.binding.tvPrivate.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof PrivateActivity, AuthSteps.WAIT));
        host.front().finish();

        // Closing the screen without logging in must leave no stored login.
        login.binding.closeButton.performClick();
        assertTrue(login.isFinishing());
        assertFalse(AccountSp.isLogin());
    }

    @Test
    public void sendCode_checksThePhone_countsDownAndGivesTheButtonBack_failedSendIsNoSuccess() {
        LoginActivity login = AuthSteps.openLogin(host, AuthSteps.openMine(host));
        // This number does not start with 1 followed by 3, 4, 5, 7, 8 or 9 in the same way as
        // PHONE, so the screen rejects it, and the backend never stores a code for it.
        login.binding.etPhone.setText("12812345678");
        login.binding.timeCounterTextView.performClick();
        host.runFor(300);
        assertEquals("请输入正确的手机号码", AuthSteps.toast());
        assertNull(StandInBackend.getSmsCode("12812345678"));

        login.binding.etPhone.setText(AuthSteps.PHONE);
        login.binding.timeCounterTextView.performClick();
        // With a valid number the success toast appears, and the backend holds a code for the
        // phone.
        assertTrue(host.runUntil(() -> "验证码发送成功".equals(AuthSteps.toast()), AuthSteps.WAIT));
        assertTrue(StandInBackend.getSmsCode(AuthSteps.PHONE) != null);
        // Right after sending, the counter shows 59 and cannot be tapped. After 10 more seconds it
        // shows 49; after 51 more, 61 in all, it shows its tap text again and is enabled.
        assertEquals("59", login.binding.timeCounterTextView.getText().toString());
        assertFalse(login.binding.timeCounterTextView.isEnabled());
        seconds(10);
        assertEquals("49", login.binding.timeCounterTextView.getText().toString());
        seconds(51);
        assertEquals("获取验证码", login.binding.timeCounterTextView.getText().toString());
        assertTrue(login.binding.timeCounterTextView.isEnabled());

        // With the backend down, the send must fail. The old success toast is still the latest
        // one, so waiting for a different text shows that the failure toast has come. The extra
        // 300 ms makes sure no late success toast follows it, and the counter never starts.
        StandInBackend.stop();
        login.binding.timeCounterTextView.performClick();
        assertTrue(host.runUntil(() -> !"验证码发送成功".equals(AuthSteps.toast()), AuthSteps.WAIT));
        host.runFor(300);
        assertNotEquals("验证码发送成功", AuthSteps.toast());
        assertEquals("获取验证码", login.binding.timeCounterTextView.getText().toString());
    }

    @Test
    public void smsLogin_needsPhoneCodeAndTick_refusesAWrongCode_thenStoresTheSessionAndShowsTheUser() {
        MineFragment mine = AuthSteps.openMine(host);
        LoginActivity login = AuthSteps.openLogin(host, mine);
        // The empty phone is checked first, then the empty code, and only then the agreement.
        login.binding.tvLogin.performClick();
        assertEquals("请输入手机号码", AuthSteps.toast());
        login.binding.etPhone.setText(AuthSteps.PHONE);
        login.binding.tvLogin.performClick();
        assertEquals("请输入验证码", AuthSteps.toast());
        login.binding.timeCounterTextView.performClick();
        assertTrue(host.runUntil(() -> StandInBackend.getSmsCode(AuthSteps.PHONE) != null, AuthSteps.WAIT));
        String code = StandInBackend.getSmsCode(AuthSteps.PHONE);
        // This picks a code sure to differ from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        login.binding.etCode.setText(code.equals("111111") ? "222222" : "111111");
        login.binding.tvLogin.performClick();
        assertEquals(login.getString(R.string.error_agreement), AuthSteps.toast());

        login.binding.ivAgree.performClick();
        login.binding.tvLogin.performClick();
        // The wrong code goes to the backend, and its refusal comes back later, so it is waited
        // for. Nothing is stored, and the screen stays open.
        assertTrue(host.runUntil(() -> "验证码错误".equals(AuthSteps.toast()), AuthSteps.WAIT));
        assertFalse(AccountSp.isLogin());
        assertFalse(login.isFinishing());

        login.binding.etCode.setText(code);
        login.binding.tvLogin.performClick();
        assertTrue(host.runUntil(login::isFinishing, AuthSteps.WAIT));
        assertTrue(AccountSp.isLogin());
        // A successful login stores a token that is not empty, alongside the login flag.
        assertFalse(UserDataSp.getToken().isEmpty());
        // Once Mine has had time to refresh, the name it shows ends in the last four digits of
        // PHONE.
        host.runFor(100);
        assertEquals("用户5678", mine.binding.tvName.getText().toString());
    }

    @Test
    public void qqAndWechat_answerNotInstalled_andAQqAnswerSignsIn() {
        LoginActivity login = AuthSteps.openLogin(host, AuthSteps.openMine(host));
        login.binding.llQqLogin.performClick();
        // QQ sign-in is refused, like SMS login, until the agreement is ticked.
        assertEquals(login.getString(R.string.error_agreement), AuthSteps.toast());
        login.binding.ivAgree.performClick();
        login.binding.llQqLogin.performClick();
        assertEquals("您还没有安装QQ", AuthSteps.toast());
        login.binding.llWechatLogin.performClick();
        assertEquals("您还没有安装微信", AuthSteps.toast());
        // With neither app installed, no loading dialog is opened and no login is stored.
        assertNull(LoadingDialogHelper.dialog);
        assertFalse(AccountSp.isLogin());

        // With QQ on the phone, QQ's sign-in answer comes back as the activity result the SDK reads.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With a package of this name registered in Robolectric's package manager, the QQ row no
        // longer answers that QQ is missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        login.binding.llQqLogin.performClick();
        Intent answer = new Intent().putExtra("response",
                "{\"openid\":\"qq-openid-1\",\"access_token\":\"t\",\"expires_in\":\"7776000\"}");
        // The result is delivered straight to the screen with the JSON answer under the "response"
        // extra, as no real QQ app runs here.
        login.onActivityResult(11101, Activity.RESULT_OK, answer);
        assertTrue(host.runUntil(login::isFinishing, AuthSteps.WAIT));
        assertTrue(AccountSp.isLogin());
        assertEquals("QQ用户", UserDataSp.getNickname());
    }
}
