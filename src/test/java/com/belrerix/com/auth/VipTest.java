/*
 * Tests for the VIP purchase screen, reached through AuthSteps with StandInBackend running. They
 * check the product cards and their selection, the WeChat and Alipay channel ticks, and buying
 * while logged out. They also check the Alipay result by way of PayTask's settable status.
 * Membership is only asserted after the backend reports the order paid and the result reaches
 * MineFragment. Static state shared across tests is reset in setUp and tearDown.
 */
package com.belrerix.com.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.StandInBackend;
import common.LoadingHelper;

/** Issue 12: the VIP purchase screen; membership only from the backend's order result. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Each test instance has its own host, as JUnit makes a new instance per test method.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
        // A fresh process remembers no click (the pay-channel rows ignore one within a second of
        // the last); Robolectric keeps the app's static fields from test to test.
        LoadingHelper.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        // The PayTask result status is static; one test sets it, so it is put back to CANCELLED
        // for the next test.
        PayTask.setResultStatus(PayTask.CANCELLED);
    }

    /**
     * This needs the card at that position to be bound in the list, which productsShown's wait has
     * ensured.
     */
    private static View card(VipActivity vip, int position) {
        return vip.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * This returns the resource id the ImageView's drawable was made from, to tell the on and off
     * pay icons apart.
     */
    private static int tick(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void productsShown_oneSelected_cardAndPayChannelChosen_close() {
        VipActivity vip = AuthSteps.openVip(host, AuthSteps.openMine(host));
        // The texts are flattened in screen order, three per card (name, price, period), so three
        // products give nine strings.
        assertEquals(Arrays.asList("月度会员", "¥18", "30天会员", "年度会员", "¥98", "365天会员", "永久会员", "¥198", "永久有效"),
                AppHost.texts(vip.binding.recyclerView));
        // The first card starts out selected.
        assertTrue(card(vip, 0).isSelected());
        assertFalse(card(vip, 2).isSelected());

        card(vip, 2).performClick();
        host.runFor(100);
        // After tapping the third card, pollCount must equal its position, 2, and the selection
        // moves from the first card to it.
        assertEquals(2, vip.pollCount);
        assertTrue(card(vip, 2).isSelected());
        assertFalse(card(vip, 0).isSelected());

        // WeChat is the channel chosen when the screen opens.
        assertTrue(vip.isWxPay);
        vip.binding.llAlipay.performClick();
        assertFalse(vip.isWxPay);
        assertEquals(R.mipmap.icon_pay_on, tick(vip.binding.ivAlipay));
        assertEquals(R.mipmap.icon_pay_off, tick(vip.binding.ivWxpay));
        // Waiting 1100 ms puts the next tap past the one-second click guard; tapped sooner, the
        // WeChat row would ignore it.
        host.runFor(1100);
        vip.binding.llWxpay.performClick();
        assertTrue(vip.isWxPay);
        assertEquals(R.mipmap.icon_pay_on, tick(vip.binding.ivWxpay));
        assertEquals(R.mipmap.icon_pay_off, tick(vip.binding.ivAlipay));

        // The back button closes the screen.
        vip.binding.ivBack.performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void buyLoggedOut_logsInFirst_thenOrdersWithoutGrantingVip() {
        // The app is started without logging in, so the VIP screen is opened here directly rather
        // than from the Mine header.
        AuthSteps.startApp(host);
        // Every opener of the VIP screen asks for a login first; here it is open while logged out.
        VipActivity vip = AuthSteps.productsShown(host,
                (VipActivity) host.start(new Intent(host.front(), VipActivity.class)));
        // Buying while logged out opens the login screen and creates no order yet.
        vip.binding.tvOpen.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof LoginActivity, AuthSteps.WAIT));
        assertTrue(vip.orderNo.isEmpty());

        LoginActivity login = (LoginActivity) host.front();
        AuthSteps.loginBySms(host, login);
        // The login result goes back to the VIP screen by hand, and that result makes the screen
        // place the order.
        AuthSteps.returnResult(host, vip, login);
        // The saved dialog product is ordered through the default channel, WeChat, which is not here.
        assertTrue(host.runUntil(() -> !vip.orderNo.isEmpty(), AuthSteps.WAIT));
        assertTrue(vip.isWxPay);
        // 500 ms of running still grants no VIP, and the VIP screen stays in front, as the WeChat
        // payment does not go ahead.
        host.runFor(500);
        assertFalse(AccountSp.isVipAvailable());
        assertSame(vip, host.front());
    }

    @Test
    public void alipayAnsweringUnpaid_leavesTheUserWithoutVip() {
        // No pay status is set here, so the Alipay answer is not a paid one. The order exists, the
        // pay_fail toast shows, no VIP is granted and the screen stays open.
        VipActivity vip = AuthSteps.openVip(host, AuthSteps.openMine(host));
        vip.binding.llAlipay.performClick();
        vip.binding.tvOpen.performClick();
        assertTrue(host.runUntil(() -> vip.getString(R.string.pay_fail).equals(AuthSteps.toast()), AuthSteps.WAIT));
        assertFalse(vip.orderNo.isEmpty());
        assertFalse(AccountSp.isVipAvailable());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void alipayPaid_userBecomesVipOnlyOnceTheBackendSaysSo() {
        MineFragment mine = AuthSteps.openMine(host);
        VipActivity vip = AuthSteps.openVip(host, mine);
        vip.binding.llAlipay.performClick();
        PayTask.setResultStatus("9000");
        vip.binding.tvOpen.performClick();
        // Alipay says paid, but the backend has not been told: the order is polled, no VIP yet.
        assertTrue(host.runUntil(() -> vip.queryRetryCount >= 2, AuthSteps.WAIT));
        assertFalse(AccountSp.isVipAvailable());
        assertFalse(vip.isFinishing());

        // The backend is told the order number the screen holds. On a later check the screen sees
        // the order paid, shows buy_success and finishes.
        assertTrue(StandInBackend.markOrderPaid(vip.orderNo));
        assertTrue(host.runUntil(vip::isFinishing, AuthSteps.WAIT));
        assertEquals(vip.getString(R.string.buy_success), AuthSteps.toast());
        // Handing the VIP result to the main activity makes Mine reload, so the stored VIP flag
        // turns true and the expiry text shows.
        AuthSteps.returnResult(host, mine.requireActivity(), vip);
        assertTrue(host.runUntil(AccountSp::isVipAvailable, AuthSteps.WAIT));
        assertTrue(mine.binding.tvVipState.getText().toString().startsWith("会员到期时间："));
    }
}
