package com.belrerix.com.ring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.auth.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import VelriRio.SettingPopupWindow;
import ZenviRen.AppUtils;
import app.bus.MessageBus;
import app.ringtone.VoicePlayer;
import app.ringtone.VoiceSettingsUtils;

/** The set-ringtone popup as the lists open it, behind login (and VIP for paid rings). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SetRingtonePopupTest {
    private final RingUser user = new RingUser();

    @Before
    public void setUp() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void setOpensThePopupBehindLoginWithPreviewAndOneRowPerKind() {
        user.start();
        // While logged out, "设置" gives no SettingPopupWindow, and LoginActivity comes in front
        // instead.
        assertFalse(user.tapSet("早安问候") instanceof SettingPopupWindow);
        user.host.runUntil(() -> user.host.front() instanceof LoginActivity, 3000);
        user.logIn();
        // A paid ring wants a membership first.
        assertFalse(user.tapSet("小狗汪汪") instanceof SettingPopupWindow);

        user.openCard(R.id.rl_wx);
        SettingPopupWindow popup = (SettingPopupWindow) user.tapSet("消息提示");
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // Every visible text in drawing order, so a row that is missing, added or moved changes
        // the string.
        assertEquals("[消息提示, 微信和QQ消息提示, 微信, 全部好友, 部分好友, QQ, 铃声不生效？去开启权限, 确定]",
                AppHost.texts(content).toString());

        // The preview plays the ring's own URL through the static VoicePlayer.mediaPlayer.
        popup.playContainer.performClick();
        user.host.runFor(100);
        MediaPlayer player = VoicePlayer.mediaPlayer;
        assertEquals(DataSource.toDataSource(popup.voiceInfo.audioUrl), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Dismissing must stop the preview, not just hide the popup.
        popup.dismiss();
        assertFalse(player.isPlaying());
    }

    @Test
    public void namedContactsForMessageVoicesKeepTheirLimits() {
        user.startLoggedIn();
        user.openCard(R.id.rl_wx);
        SettingPopupWindow popup = (SettingPopupWindow) user.tapSet("消息提示");
        View content = popup.getContentView();
        RingUser.findText(content, "部分好友").performClick();
        user.host.runFor(100);
        EditText name = content.findViewById(R.id.edtItemSettingSocial_name);
        View add = content.findViewById(R.id.tvItemSettingSocial_add);
        TextView count = content.findViewById(R.id.tvItemSetting_num);

        // An empty name is refused with a toast, and the count does not change.
        add.performClick();
        assertEquals("请输入联系人备注", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 10; i++) {
            name.setText("好友" + i);
            add.performClick();
        }
        assertEquals("已添加联系人(10/10)", count.getText().toString());
        // The eleventh name is refused while the count stays at 10/10.
        name.setText("好友11");
        add.performClick();
        assertEquals("最多只能添加10个联系人", ShadowToast.getTextOfLatestToast());
        user.host.runFor(100);
        // Tapping a name removes it, so the count drops to 9/10.
        RingUser.findText(content, "好友10").performClick();
        assertEquals("已添加联系人(9/10)", count.getText().toString());
        // A name already in the list is refused even though there is room.
        name.setText("好友9");
        add.performClick();
        assertEquals("联系人已经存在", ShadowToast.getTextOfLatestToast());
        user.host.runFor(100);
        // findText matches whole texts, so "好友1" being present does not stand for the removed
        // "好友10".
        assertNull(RingUser.findText(content, "好友10"));
        assertNotNull(RingUser.findText(content, "好友1"));

        // QQ chosen for named contacts with none added refuses the OK.
        RingUser.rowOf(content, "QQ").performClick();
        user.host.runFor(100);
        // findTextAfter picks the "部分好友" that follows "QQ", not the one under 微信 above it.
        RingUser.findTextAfter(content, "QQ", "部分好友").performClick();
        user.host.runFor(100);
        // No name has been added for QQ, so OK must refuse and keep the popup open.
        content.findViewById(R.id.popup_set_ok).performClick();
        assertEquals("联系人未添加成功，请重新添加", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    @Test
    public void okSavesEachChosenKindAfterThePermissionsAndOpensTheResult() {
        user.startLoggedIn();
        user.openCard(R.id.rl_wx);
        SettingPopupWindow popup = (SettingPopupWindow) user.tapSet("消息提示");
        View content = popup.getContentView();
        // QQ is switched to named contacts with "小明" added, while 微信 keeps its starting
        // all-friends choice.
        RingUser.rowOf(content, "QQ").performClick();
        user.host.runFor(100);
        RingUser.findTextAfter(content, "QQ", "部分好友").performClick();
        user.host.runFor(100);
        ((EditText) content.findViewById(R.id.edtItemSettingSocial_name)).setText("小明");
        content.findViewById(R.id.tvItemSettingSocial_add).performClick();
        List<Object> told = new ArrayList<>();
        MessageBus.Holder.INSTANCE.with("voice_type_qq_msgset").observeForever(told::add);
        // Drops whatever the observer received while it was registering, so only posts caused by
        // OK are counted.
        told.clear();

        content.findViewById(R.id.popup_set_ok).performClick();
        // grantAll returns its grants in order, and only the first three are compared with the
        // expected sequence.
        assertEquals("权限使用说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText());
        // All-files access and the phone state, then (saveVoice) the write-settings screen.
        assertEquals("[android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, android.permission.READ_PHONE_STATE, "
                + "android.settings.action.MANAGE_WRITE_SETTINGS]", user.grantAll().subList(0, 3).toString());
        // runUntil's result is asserted, so a result screen that never opens fails here rather
        // than at the saved records.
        assertTrue(user.host.runUntil(() -> user.host.front() instanceof SettingResultActivity, 3000));

        Context app = RuntimeEnvironment.getApplication();
        String url = popup.voiceInfo.audioUrl;
        // 微信 kept all friends, so its voice is saved under the empty contact.
        assertEquals(url, VoiceSettingsUtils.findVoiceInfo(app, "voice_type_weixin_msg", "").remotePath);
        // QQ with named contacts saves one record per name and none under the empty contact.
        assertEquals(url, VoiceSettingsUtils.findVoiceInfo(app, "voice_type_qq_msg", "小明").remotePath);
        assertNull(VoiceSettingsUtils.findVoiceInfo(app, "voice_type_qq_msg", ""));
        // One post for the single QQ name, carrying the ring with audioId 1022.
        assertEquals(1, told.size());
        assertEquals(1022, ((VoiceBaseInfo) told.get(0)).audioId);
        user.host.runUntil(() -> StandInBackend.getChooseCount(1022) > 0, 3000);
        user.host.runFor(200);
        // After the extra run the count is still exactly 1, so the choice is reported once even
        // though two kinds were saved.
        assertEquals(1, StandInBackend.getChooseCount(1022));
    }

    @Test
    public void theAlarmIsDownloadedAndSetAsTheSystemAlarm() throws Exception {
        // Registers MediaStoreHost under the MediaStore authority, so the app can insert the
        // downloaded alarm and the test can read it back through its URI.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        user.startLoggedIn();
        user.openCard(R.id.rl_naozhong);
        SettingPopupWindow popup = (SettingPopupWindow) user.tapSet("起床闹钟");
        popup.getContentView().findViewById(R.id.popup_set_ok).performClick();
        // Granting everything the app asks for still leaves the write-settings switch off at this
        // point.
        user.grantAll();
        // Changing the system alarm needs the write-settings switch, which is off.
        assertEquals("设置失败,请开启修改系统设置权限后使用", ShadowToast.getTextOfLatestToast());
        Context app = RuntimeEnvironment.getApplication();
        // The failed attempt leaves no alarm record behind.
        assertNull(VoiceSettingsUtils.findVoiceInfo(app, "voice_type_alarm", ""));

        RingUser.allow(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        popup = (SettingPopupWindow) user.tapSet("起床闹钟");
        popup.getContentView().findViewById(R.id.popup_set_ok).performClick();
        user.host.runFor(100);
        // The system alarm is set only after the download finishes, so the test waits for the
        // default alarm URI instead of a fixed time.
        user.host.runUntil(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM) != null, 5000);
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM);
        // The bytes behind the alarm URI must equal the stub file the backend served.
        byte[] served = Files.readAllBytes(Paths.get("stubs/backend/media/ring1.mp3"));
        try (InputStream in = app.getContentResolver().openInputStream(alarm)) {
            assertArrayEquals(served, in.readAllBytes());
        }
        PersonalizeVoiceInfo saved = VoiceSettingsUtils.findVoiceInfo(app, "voice_type_alarm", "");
        assertEquals(AppUtils.getInterestDirectory() + "remote/ring1.mp3", saved.filePath);
        assertTrue(user.host.front() instanceof SettingResultActivity);
        // Two attempts were made, and only one reaches the backend's choose count for ring 1021.
        assertEquals(1, StandInBackend.getChooseCount(1021));
    }

    @Test
    public void rowsFollowTheRingsFlagsAndOkWantsAChosenRow() {
        Activity front = user.startLoggedIn();
        // The popup is shown straight on the front activity, so only these flags decide its rows.
        VoiceBaseInfo every = ring(true, true, true, true, true, true);
        // All six flags give every row in a fixed order, with 微信 followed by its all-friends and
        // named-contacts choices.
        assertEquals("[微信, 全部好友, 部分好友, QQ, 闹钟, 来电, 充电, 断电]", rowTexts(show(front, every)));
        VoiceBaseInfo charger = ring(false, false, false, false, true, true);
        SettingPopupWindow popup = show(front, charger);
        assertEquals("[充电, 断电]", rowTexts(popup));

        // The first row starts chosen; with it cleared nothing is chosen.
        assertEquals(R.drawable.window_setting_select, drawableOf(popup, 0));
        // Tapping the one chosen row clears it, and then no kind is chosen.
        RingUser.rowOf(popup.getContentView(), "充电").performClick();
        user.host.runFor(100);
        assertEquals(R.drawable.window_setting_unselect, drawableOf(popup, 0));
        // OK with no kind chosen is refused with a toast, and the popup stays open.
        popup.getContentView().findViewById(R.id.popup_set_ok).performClick();
        assertEquals("请选择设置类型", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    @Test
    public void theMineListsContactDialogKeepsTheSameLimits() {
        user.startLoggedIn();
        user.openCard(R.id.rl_wx);
        SettingPopupWindow popup = (SettingPopupWindow) user.tapSet("消息提示");
        // The message voice is set first, so that the row "消息提示" is there to find on the setting
        // tab later.
        popup.getContentView().findViewById(R.id.popup_set_ok).performClick();
        user.grantAll();
        user.host.runUntil(() -> user.host.front() instanceof SettingResultActivity, 3000);
        user.host.front().finish();
        user.host.runFor(100);
        // Two finishes leave MainActivity in front, which the cast below needs.
        user.host.front().finish();
        MainActivity main = (MainActivity) user.host.front();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.typeSetting);
        user.host.runFor(300);
        View row = RingUser.rowOf(main.findViewById(R.id.container), "消息提示");
        row.findViewById(R.id.iv_item_expand).performClick();
        user.host.runFor(100);
        // Looked up again after expanding, since the list may have rebound the row and replaced
        // its view.
        row = RingUser.rowOf(main.findViewById(R.id.container), "消息提示");
        assertTrue(row.findViewById(R.id.cv_use).isShown());
        row.findViewById(R.id.cv_use).performClick();
        user.host.runFor(100);
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText name = dialog.findViewById(R.id.edt_input);
        View add = dialog.findViewById(R.id.tv_input_btn);

        // Confirming with no contact added is refused.
        dialog.findViewById(R.id.fl_add_btn).performClick();
        assertEquals("联系人未添加成功，请重新添加", ShadowToast.getTextOfLatestToast());
        add.performClick();
        assertEquals("请输入联系人备注", ShadowToast.getTextOfLatestToast());
        // Eleven adds: the first ten fill the list and the eleventh is refused with the limit
        // toast.
        for (int i = 1; i <= 11; i++) {
            name.setText("好友" + i);
            add.performClick();
        }
        assertEquals("最多只能添加10个联系人", ShadowToast.getTextOfLatestToast());
        user.host.runFor(100);
        // Removing "好友10" leaves 9 of 10, shown in tv_tips.
        RingUser.findText(dialog, "好友10").performClick();
        assertEquals("已添加联系人(9/10)", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        name.setText("好友9");
        add.performClick();
        assertEquals("联系人已经存在", ShadowToast.getTextOfLatestToast());
        // Confirming sets the voice per named contact: MineListsTest.messageVoiceIsSetForTheContactsChosenInItsDialog.
    }

    /**
     * Builds a ring that carries only a name and the six kind flags, given in the order wechat,
     * qq, alarm, call, charge, uncharge.
     */
    private static VoiceBaseInfo ring(boolean wechat, boolean qq, boolean alarm, boolean call, boolean charge, boolean uncharge) {
        VoiceBaseInfo info = new VoiceBaseInfo();
        info.audioName = "铃声";
        info.isWechat = wechat;
        info.isQq = qq;
        info.isAlarm = alarm;
        info.isIncomingCall = call;
        info.isCharge = charge;
        info.isOutCharge = uncharge;
        return info;
    }

    private SettingPopupWindow show(Activity front, VoiceBaseInfo info) {
        SettingPopupWindow popup = new SettingPopupWindow(front, info);
        popup.showAtLocation(front.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        user.host.runFor(100);
        return popup;
    }

    private static String rowTexts(SettingPopupWindow popup) {
        // Only the texts of the kind rows, read from the popup's permission_recycler.
        return AppHost.texts(popup.getContentView().findViewById(R.id.permission_recycler)).toString();
    }

    private static int drawableOf(SettingPopupWindow popup, int row) {
        RecyclerView rows = popup.getContentView().findViewById(R.id.permission_recycler);
        // getChildAt counts laid-out children, so row 0 is the top visible row, which is the first
        // kind while the list is unscrolled.
        ImageView select = rows.getChildAt(row).findViewById(R.id.ivItemSetting_select);
        return shadowOf(select.getDrawable()).getCreatedFromResId();
    }
}
