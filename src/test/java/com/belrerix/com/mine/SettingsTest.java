/*
 * Exercises the settings screen and the pages it leads to, using MineApp against StandInBackend.
 * settings(member) builds the starting state: a fresh app on the mine page, optionally signed in
 * by SMS with a membership bought on the backend, then the settings screen in front. feedback()
 * builds the same path to the feedback page, signed in but without a membership. Tests tap rows
 * and then check the activity on top, the intents asked for, the URLs loaded into web views,
 * stored preferences and what the backend recorded. StandInBackend is stopped after every test.
 */
package com.belrerix.com.mine;

import static com.belrerix.com.mine.MineApp.ring;
import static com.belrerix.com.mine.MineApp.setElsewhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ringtone.VoiceSettingsUtils;

import backend.StandInBackend;

import com.belrerix.com.BackendRequests;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.databinding.ActivityPrivacyBinding;
import com.belrerix.com.service.MonitoringService;
import com.belrerix.com.service.WallpaperService;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.mine.view.AboutActivity;
import com.belrerix.com.ui.mine.view.AgreementActivity;
import com.belrerix.com.ui.mine.view.AutoVipPolicyActivity;
import com.belrerix.com.ui.mine.view.FeedbackActivity;
import com.belrerix.com.ui.mine.view.GuideActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.PrivateActivity;
import com.belrerix.com.ui.mine.view.SettingActivity;
import com.belrerix.com.ui.mine.view.VipActivity;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import bus.MessageBus;
import event.LogoutEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Issue 10: the settings screen, its pages, restore defaults, logout and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The number used for every SMS login; the expected feedback contact ends with the same four
     * digits as this number.
     */
    static final String PHONE = "13700001111";

    MineApp app;
    /**
     * Kept so assertLoggedOut can read the header of the mine page while the settings screen is in
     * front.
     */
    MineFragment mine;

    @After
    public void stop() {
        StandInBackend.stop();
    }

    /**
     * With member true the flow logs in, buys a membership on the backend, then opens and leaves
     * the VIP screen. waitFor holds until AccountSp reports the membership, so logout tests start
     * from a real member.
     */
    SettingActivity settings(boolean member) throws Exception {
        app = new MineApp().start();
        mine = app.openMine();
        if (member) {
            app.tap(R.id.rl_header, () -> app.host.front() instanceof LoginActivity);
            app.smsLogin(PHONE);
            MineApp.buyMembership(2);
            // back from the VIP screen the app reads the membership the backend granted
            app.tap(R.id.rl_header, () -> app.host.front() instanceof VipActivity);
            app.back(app.main);
            app.waitFor(AccountSp::isVipAvailable);
        }
        app.tap(R.id.iv_setting, () -> app.host.front() instanceof SettingActivity);
        return (SettingActivity) app.host.front();
    }

    /**
     * Same as a plain text lookup but from any root view, so it works on a fragment's view or a
     * window's decor view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a row's screen, checks it, and goes back to the settings. */
    <T extends Activity> T openAndBack(SettingActivity settings, int row, Class<T> screen, int back) {
        // isInstance lets one helper serve any screen class. back is that screen's own close
        // control, which differs per page (iv_back, backButton, iv_close).
        app.tap(row, () -> screen.isInstance(app.host.front()));
        T opened = screen.cast(app.host.front());
        app.tap(back, opened::isFinishing);
        // Comparing the activity object proves the same settings instance came back rather than a
        // new one.
        assertEquals(settings, app.host.front());
        return opened;
    }

    /**
     * Robolectric's web view shadow records the last URL passed to loadUrl, so the page's address
     * is checked without a network.
     */
    static String loaded(ActivityPrivacyBinding page) {
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void rowsOpenWhatTheCodeSays() throws Exception {
        SettingActivity settings = settings(false);
        // Logged out, both account actions are INVISIBLE rather than GONE, so they still keep
        // their place in the layout.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.tv_logout).getVisibility());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.tv_cancel_account).getVisibility());

        app.tap(R.id.rl_about, () -> app.host.front() instanceof AboutActivity);
        assertEquals("版本号：1.0.2", text(app.host.front().getWindow().getDecorView(), R.id.tv_version));
        app.host.front().findViewById(R.id.tv_beian).performClick();
        // The record-number link is handed to a browser through ACTION_VIEW instead of a screen of
        // the app.
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index", app.asked(Intent.ACTION_VIEW).getDataString());
        app.tap(R.id.iv_back, () -> app.host.front() == settings);

        AgreementActivity agreement = openAndBack(settings, R.id.rl_agreement, AgreementActivity.class, R.id.iv_back);
        assertEquals("http://www.docs-one.example/doc/agreement.html", loaded(agreement.binding));
        assertEquals(settings.getString(R.string.title_agreement), agreement.binding.textView.getText().toString());
        PrivateActivity privacy = openAndBack(settings, R.id.rl_privacy, PrivateActivity.class, R.id.iv_back);
        assertEquals("http://www.docs.example/doc/privacy.html", loaded(privacy.binding));
        assertEquals(settings.getString(R.string.title_privacy), privacy.binding.textView.getText().toString());
        // The permission row opens the result screen, which is closed with backButton.
        openAndBack(settings, R.id.rl_permission, SettingResultActivity.class, R.id.backButton);

        settings.findViewById(R.id.rl_service).performClick();
        // The service row also leaves the app through ACTION_VIEW.
        assertEquals("https://wpa1.qq.com/EXAMPLE0?_type=wpa&qidian=true", app.asked(Intent.ACTION_VIEW).getDataString());
        // feedback needs an account
        openAndBack(settings, R.id.rl_feedback, LoginActivity.class, R.id.iv_close);

        // Backing out of settings returns to the main activity.
        app.tap(R.id.iv_back, settings::isFinishing);
        assertEquals(app.main, app.host.front());
    }

    @Test
    public void policyPagesWithoutAnOpenerLoadTheirAddresses() {
        // MineApp is not started here: each policy page is launched directly, with no extras from
        // a caller, and must still load its own address and title.
        app = new MineApp();
        AutoVipPolicyActivity renewal = (AutoVipPolicyActivity) app.host.start(new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), AutoVipPolicyActivity.class));
        assertEquals("http://docs-two.example/doc/renewal-agreement.html", loaded(renewal.binding));
        assertEquals("自动续费协议", renewal.binding.textView.getText().toString());
        renewal.findViewById(R.id.iv_back).performClick();
        assertTrue(renewal.isFinishing());
        GuideActivity guide = (GuideActivity) app.host.start(new Intent(renewal, GuideActivity.class));
        // Only the prefix is pinned; the id after it is not checked.
        assertTrue(loaded(guide.binding).startsWith("https://note.youdao.com/ynoteshare/index.html?id="));
        assertEquals(guide.getString(R.string.title_guide), guide.binding.textView.getText().toString());
        guide.findViewById(R.id.iv_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void restoreDefaultsResetsTheVoicesTheServiceAndTheWallpaper() throws Exception {
        SettingActivity settings = settings(false);
        // Voices are stored as if chosen elsewhere, a wallpaper path is saved and the notification
        // stream is muted, so every reset effect below has a state to undo.
        setElsewhere(settings, "voice_type_alarm", ring(1001, "早安问候", "ring1.mp3"));
        setElsewhere(settings, "voice_type_weixin_msg", ring(1003, "春日小曲", "ring3.mp3"));
        WallpaperService.setWallpaperPath(settings, "/sdcard/wallpaper.png");
        AudioManager audio = (AudioManager) settings.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
        SharedPreferences voices = settings.getSharedPreferences("specialvoice", Context.MODE_PRIVATE);
        // Precondition: these settings turn the ring switch on, otherwise the false read after the
        // reset would prove nothing.
        assertTrue(voices.getBoolean("isRingEnable", false));

        // The tap waits for the success toast, so every check after it sees the finished reset.
        app.tap(R.id.rl_reset, () -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(voices.getBoolean("isRingEnable", true));
        assertEquals("", voices.getString("wallpaper", null));
        // The reset disables MonitoringService as a component in the package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, settings.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(settings, MonitoringService.class)));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_NOTIFICATION));
        assertTrue(VoiceSettingsUtils.getRemotePaths(settings, "voice_type_alarm").isEmpty());
        assertTrue(VoiceSettingsUtils.getRemotePaths(settings, "voice_type_weixin_msg").isEmpty());
    }

    /** A logged-out member: no account, no membership, the header back to the placeholder. */
    void assertLoggedOut(SettingActivity settings) {
        assertFalse(AccountSp.isLogin());
        assertFalse(AccountSp.isVipAvailable());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.tv_logout).getVisibility());
        // requireView throws IllegalStateException if the fragment has no view, so this also
        // checks that the mine page is still attached.
        View header = mine.requireView();
        assertEquals("点击登录", text(header, R.id.tv_name));
        assertEquals(View.GONE, header.findViewById(R.id.tv_user_id).getVisibility());
        assertEquals("", text(header, R.id.tv_vip_state));
        assertEquals(View.VISIBLE, header.findViewById(R.id.vip_hint).getVisibility());
    }

    @Test
    public void cancelAccountEndsTheSessionOnTheBackend() throws Exception {
        SettingActivity settings = settings(true);
        // The token is saved before cancelling, so the backend can be asked about it after the app
        // has dropped it.
        String token = UserDataSp.getToken();
        // First pass: the dialog is dismissed with cancel, and after the host runs on, the account
        // must still be logged in.
        app.tap(R.id.tv_cancel_account, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.texts(app.host.screen()).contains("确定要注销账号吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        app.host.runFor(300);
        assertTrue(AccountSp.isLogin());

        // The logout channel is set to null, so the later wait only passes on an event posted by
        // this cancellation.
        MutableLiveData logouts = MessageBus.getInstance().getChannel(LogoutEvent.class.getName());
        logouts.setValue(null);
        // The dialog is shown again for the second pass, this time confirmed with ok_btn.
        app.tap(R.id.tv_cancel_account, () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Confirming ends the session; waitFor polls until AccountSp drops the login before the
        // header is checked.
        app.waitFor(() -> !AccountSp.isLogin());
        assertLoggedOut(settings);
        app.waitFor(() -> logouts.getValue() instanceof LogoutEvent);
        // the backend no longer knows the session
        assertTrue(BackendRequests.post("user/getUserInfo", "{}", token).contains("\"code\":" + StandInBackend.CODE_LOGGED_OUT));
    }

    @Test
    public void logoutClearsTheAccountOnThisDevice() throws Exception {
        SettingActivity settings = settings(true);
        // Logout uses its own confirmation text, which differs from the cancel-account one.
        app.tap(R.id.tv_logout, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.texts(app.host.screen()).contains("确定要退出登录吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        app.waitFor(() -> !AccountSp.isLogin());
        // Runs the host a further 200 after the login flag clears, before the header checks.
        app.host.runFor(200);
        assertLoggedOut(settings);
    }

    /**
     * Logs in but buys no membership, since feedback only needs an account.
     */
    FeedbackActivity feedback() throws Exception {
        app = new MineApp().start();
        mine = app.openMine();
        app.tap(R.id.rl_header, () -> app.host.front() instanceof LoginActivity);
        app.smsLogin(PHONE);
        app.tap(R.id.iv_setting, () -> app.host.front() instanceof SettingActivity);
        app.tap(R.id.rl_feedback, () -> app.host.front() instanceof FeedbackActivity);
        return (FeedbackActivity) app.host.front();
    }

    @Test
    public void feedbackNeedsContentAndContactThenPostsIt() throws Exception {
        FeedbackActivity page = feedback();
        // Validation order: empty content is reported first, then empty contact, and the page
        // stays open until both are filled.
        page.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.editContent)).setText("希望多些闹钟铃声");
        page.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.editContact)).setText("qq 10086");
        // The page finishes only after the post succeeds, so the tap waits on isFinishing.
        app.tap(R.id.tv_sure, page::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = StandInBackend.getFeedback();
        assertEquals(1, stored.size());
        assertEquals("希望多些闹钟铃声", stored.get(0).get("feedbackContent").getAsString());
        // The stored contact is the typed contact followed by an account tag; here the tag ends
        // with the same four digits as PHONE.
        assertEquals("qq 10086 来自账号的留言=用户1111", stored.get(0).get("contact").getAsString());
    }

    @Test
    public void aFailedFeedbackPostIsNotReportedAsSent() throws Exception {
        FeedbackActivity page = feedback();
        // Stopping the backend before submitting makes the post fail.
        StandInBackend.stop();
        ((EditText) page.findViewById(R.id.editContent)).setText("希望多些闹钟铃声");
        ((EditText) page.findViewById(R.id.editContact)).setText("qq 10086");
        page.findViewById(R.id.tv_sure).performClick();
        // After the wait there must be no success toast, the page must still be in front, and it
        // can still be left with back.
        app.host.runFor(2000);
        assertFalse("提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page, app.host.front());
        app.tap(R.id.iv_back, page::isFinishing);
    }
}
