/*
 * Tests the Mine tab's six voice lists on a tall screen. start gives every media source a 2000 ms
 * duration, launches the app, and saves two alarm voices and one message voice before any test
 * opens the tab. The helpers read rows straight from the RecyclerView's children, mark a row whose
 * tv_option is visible with "*", and compare icons by their source resource. The tests play rows,
 * set voices through the permission and contact paths, and change saved voices while a list is
 * open to watch it reorder.
 */
package com.belrerix.com.mine;

import static com.belrerix.com.mine.MineApp.ring;
import static com.belrerix.com.mine.MineApp.setElsewhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.VoiceSettingsUtils;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.mine.view.MineFragment;
import com.belrerix.com.ui.mine.view.MineItemFragment;
import com.belrerix.com.ui.mine.view.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Issue 9, jobs 2-4: the Mine tab's six voice lists, their rows and their live updates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MineListsTest {
    /**
     * Voice type keys, passed to setElsewhere and getVoiceContacts.
     */
    static final String WEIXIN = "voice_type_weixin_msg";
    static final String ALARM = "voice_type_alarm";
    /**
     * Index of the alarm tab among the six tabs.
     */
    static final int ALARM_TAB = 4;

    MineApp app;

    @Before
    public void start() throws Exception {
        // Every source gets 2000 ms and no preparation delay, so a clicked row plays at once and
        // is still playing after 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        app = new MineApp().start();
        // The alarm list gets 1001 and then 1002, so 1002 is the voice in use. WEIXIN gets 1003.
        setElsewhere(app.main, ALARM, ring(1001, "早安问候", "ring1.mp3"));
        setElsewhere(app.main, ALARM, ring(1002, "晚安小调", "ring2.mp3"));
        setElsewhere(app.main, WEIXIN, ring(1003, "春日小曲", "ring3.mp3"));
    }

    @After
    public void stop() {
        StandInBackend.stop();
    }

    /** The list's rows as shown: the title, with "*" when it is marked in use. */
    static List<String> rows(MineItemFragment list) {
        List<String> rows = new ArrayList<>();
        RecyclerView view = list.binding.recyclerView;
        // Only children the RecyclerView has laid out are read, so rows below the screen height
        // set in @Config would be missed.
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString();
            rows.add(title + (row.findViewById(R.id.tv_option).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return rows;
    }

    MineItemFragment show(MineFragment mine, int tab) {
        mine.binding.tabLayout.getTabAt(tab).view.performClick();
        // runFor(200) lets the tab switch attach the list before it is returned.
        app.host.runFor(200);
        return (MineItemFragment) mine.fragments.get(tab);
    }

    View row(MineItemFragment list, int position, int id) {
        // position is a child index, which equals the adapter position only while the list sits at
        // its top.
        return list.binding.recyclerView.getChildAt(position).findViewById(id);
    }

    static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sixTabsListTheSetVoicesWithTheOneInUseFirst() {
        MineFragment mine = app.openMine();
        assertEquals(6, mine.binding.tabLayout.getTabCount());
        MineItemFragment alarm = show(mine, ALARM_TAB);
        // each saved voice once, the last one set for the alarm marked and first
        assertEquals(Arrays.asList("晚安小调*", "早安问候"), rows(alarm));
        for (int i = 0; i < 6; i++) {
            View tab = mine.binding.tabLayout.getTabAt(i).getCustomView();
            TextView title = tab.findViewById(R.id.txt_title);
            assertEquals(mine.tabTitles[i], title.getText().toString());
            boolean selected = i == ALARM_TAB;
            // The selected title is black and the others are #66333333. Unselected tabs hide the
            // disc as INVISIBLE rather than GONE.
            assertEquals(Color.parseColor(selected ? "#FF000000" : "#66333333"), title.getCurrentTextColor());
            assertEquals(selected ? View.VISIBLE : View.INVISIBLE, tab.findViewById(R.id.img_disc).getVisibility());
        }
        assertEquals(Arrays.asList("春日小曲*"), rows(show(mine, 0)));
        // Tab 5 has no saved voice, so it shows no rows.
        assertEquals(new ArrayList<String>(), rows(show(mine, 5)));
    }

    @Test
    public void rowsPlayOneAtATime() {
        MineItemFragment alarm = show(app.openMine(), ALARM_TAB);
        // Row 1 starts, then row 0 takes over playback, then a second tap on row 0 stops it.
        row(alarm, 1, R.id.cl_item).performClick();
        app.host.runFor(100);
        assertEquals(R.drawable.ic_home_pause, icon(row(alarm, 1, R.id.iv_item_play_status)));
        row(alarm, 0, R.id.cl_item).performClick();
        app.host.runFor(100);
        assertEquals(R.drawable.ic_home_play, icon(row(alarm, 1, R.id.iv_item_play_status)));
        assertEquals(R.drawable.ic_home_pause, icon(row(alarm, 0, R.id.iv_item_play_status)));
        row(alarm, 0, R.id.cl_item).performClick();
        app.host.runFor(100);
        assertEquals(R.drawable.ic_home_play, icon(row(alarm, 0, R.id.iv_item_play_status)));
    }

    @Test
    public void useAgainSetsTheAlarmAndOpensTheResultScreen() {
        MineApp.grantAccess(true);
        MineItemFragment alarm = show(app.openMine(), ALARM_TAB);
        // "设置" on the voice not in use: permissions, download, system alarm, result screen
        row(alarm, 1, R.id.iv_item_expand).performClick();
        app.waitFor(() -> app.host.front() instanceof SettingResultActivity);
        // Setting the voice writes the system default alarm URI.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app.main, RingtoneManager.TYPE_ALARM));
        app.back(null);
        // Back in the list, the voice just set, 1001, is marked and moved first.
        assertEquals(Arrays.asList("早安问候*", "晚安小调"), rows(alarm));
    }

    @Test
    public void aDeniedPermissionAppliesNothing() {
        // Phone state is not granted, so the tap leads to the explanation dialog and a permission
        // request.
        MineApp.grantAccess(false);
        // denied once: the system may still ask again
        shadowOf(app.main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        MineItemFragment alarm = show(app.openMine(), ALARM_TAB);
        row(alarm, 1, R.id.iv_item_expand).performClick();
        app.host.runFor(200);
        assertTrue(AppHost.texts(app.host.screen()).contains("权限使用说明"));
        ShadowActivity.PermissionsRequest asked = shadowOf(app.main).getLastRequestedPermission();
        assertNotNull(asked);
        // Robolectric records the request but answers nothing. The test answers by calling
        // onRequestPermissionsResult with every requested permission denied.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        app.main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        app.host.runFor(300);
        // A denial shows the toast, closes the explanation dialog, opens no screen, and leaves the
        // list order unchanged.
        assertEquals("设置失败,请开启手机状态权限后使用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.main, app.host.front());
        assertEquals(Arrays.asList("晚安小调*", "早安问候"), rows(alarm));
    }

    @Test
    public void messageVoiceIsSetForTheContactsChosenInItsDialog() {
        MineApp.grantAccess(true);
        MineItemFragment weixin = show(app.openMine(), 0);
        row(weixin, 0, R.id.iv_item_expand).performClick();
        app.host.runFor(100);
        // The set button first expands the row's edit view. cv_use then opens the contact dialog,
        // found as the latest PopupWindow.
        assertEquals(View.VISIBLE, row(weixin, 0, R.id.cl_edit_view).getVisibility());
        row(weixin, 0, R.id.cv_use).performClick();
        app.host.runFor(300);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View dialog = popup.getContentView();
        for (String name : new String[] {"妈妈", "老板"}) {
            ((EditText) dialog.findViewById(R.id.edt_input)).setText(name);
            dialog.findViewById(R.id.tv_input_btn).performClick();
        }
        // Each name is typed and added with tv_input_btn, and the tip counts the 2 names against
        // 10.
        assertEquals("已添加联系人(2/10)", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        dialog.findViewById(R.id.fl_add_btn).performClick();
        app.waitFor(() -> app.host.front() instanceof SettingResultActivity);
        String url = weixin.voiceList.get(0).audioUrl;
        // Contacts are stored under the type and the voice's URL, and compared as sets because
        // their order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("妈妈", "老板")), new HashSet<>(VoiceSettingsUtils.getVoiceContacts(app.main, WEIXIN, url)));
    }

    @Test
    public void setResetAndReuseElsewhereUpdateTheOpenLists() {
        MineApp.grantAccess(true);
        MineFragment mine = app.openMine();
        MineItemFragment alarm = show(mine, ALARM_TAB);
        // a new voice set on another screen comes first, in use
        setElsewhere(app.main, ALARM, ring(1004, "午后时光", "ring4.mp3"));
        app.host.runFor(200);
        // A newly set voice goes first and marked, and the older ones keep their order behind it.
        assertEquals(Arrays.asList("午后时光*", "晚安小调", "早安问候"), rows(alarm));
        // one set again comes first
        setElsewhere(app.main, ALARM, ring(1001, "早安问候", "ring1.mp3"));
        app.host.runFor(200);
        // Setting 1001 again moves it to the front with the mark. The other two keep their
        // relative order.
        assertEquals(Arrays.asList("早安问候*", "午后时光", "晚安小调"), rows(alarm));
        // restore defaults in the settings: nothing is in use any more
        app.tap(R.id.iv_setting, () -> app.host.front() instanceof SettingActivity);
        // rl_reset restores defaults, and the wait ends on its success toast.
        app.tap(R.id.rl_reset, () -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        app.back(null);
        // The order stays as it was after the reset; only the mark is gone.
        assertEquals(Arrays.asList("早安问候", "午后时光", "晚安小调"), rows(alarm));
    }
}
