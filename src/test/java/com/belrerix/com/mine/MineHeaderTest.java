/*
 * Checks the Mine tab's profile header across the logged-out state, SMS login and membership
 * purchases, using MineApp for every step. text and shown read from the fragment's own view, so
 * they need the Mine tab to have been opened. The second test buys through the backend first and
 * then passes through the VIP screen, so the header changes only through the refresh on return.
 */
package com.belrerix.com.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.StandInBackend;

import com.belrerix.com.R;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.belrerix.com.ui.mine.view.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9, job 1: the Mine tab's profile header. */
@RunWith(RobolectricTestRunner.class)
public class MineHeaderTest {
    /**
     * The last four digits, 5678, appear in the logged-in name checked below.
     */
    static final String PHONE = "13912345678";

    @After
    public void stop() {
        StandInBackend.stop();
    }

    static String text(MineFragment mine, int id) {
        return ((android.widget.TextView) mine.requireView().findViewById(id)).getText().toString();
    }

    static boolean shown(MineFragment mine, int id) {
        return mine.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void loggedOutHeaderLogsInAndShowsTheUser() throws Exception {
        MineApp app = new MineApp().start();
        MineFragment mine = app.openMine();
        assertEquals("点击登录", text(mine, R.id.tv_name));
        assertFalse(shown(mine, R.id.tv_user_id));
        app.tap(R.id.iv_setting, () -> app.host.front() instanceof SettingActivity);
        // back(null) is used because settings was not opened for a result.
        app.back(null);
        app.tap(R.id.rl_header, () -> app.host.front() instanceof LoginActivity);
        app.smsLogin(PHONE);
        // the login's "login" event redraws the header from the stored user
        assertEquals("用户5678", text(mine, R.id.tv_name));
        assertTrue(shown(mine, R.id.tv_user_id));
        // The user id shown is the one the backend returns for this login.
        assertEquals("10001", text(mine, R.id.tv_user_id));
        // A non-member gets an empty VIP line with the hint shown.
        assertEquals("", text(mine, R.id.tv_vip_state));
        assertTrue(shown(mine, R.id.vip_hint));
    }

    @Test
    public void memberLineFollowsTheBackendOnReturnFromTheVipScreen() throws Exception {
        MineApp app = new MineApp().start();
        MineFragment mine = app.openMine();
        app.tap(R.id.rl_header, () -> app.host.front() instanceof LoginActivity);
        app.smsLogin(PHONE);

        MineApp.buyMembership(1);
        app.tap(R.id.rl_header, () -> app.host.front() instanceof VipActivity);
        // main is the caller that asked for the VIP screen's result, so the result is delivered to
        // it.
        app.back(app.main);
        // back from the VIP screen: /user/getUserInfo, then the header
        app.waitFor(AccountSp::isVipAvailable);
        String expiry = AccountSp.getMemberTime();
        // The expected line is the prefix followed by the stored member time without its last 8
        // characters; for example, a 19-character value keeps its first 11.
        assertEquals("会员到期时间：" + expiry.substring(0, expiry.length() - 8), text(mine, R.id.tv_vip_state));
        assertFalse(shown(mine, R.id.vip_hint));

        // Product 3 makes the account a permanent member.
        MineApp.buyMembership(3);
        app.tap(R.id.rl_header, () -> app.host.front() instanceof VipActivity);
        app.back(app.main);
        app.waitFor(() -> "您已经是永久会员".equals(text(mine, R.id.tv_vip_state)));
        // a permanent member's header opens nothing
        app.main.findViewById(R.id.rl_header).performClick();
        app.host.runFor(300);
        // MainActivity still being in front after 300 ms shows that no screen was opened.
        assertEquals(app.main, app.host.front());
    }
}
