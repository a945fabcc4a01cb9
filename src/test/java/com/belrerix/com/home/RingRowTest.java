/*
 * Drives the Home tab's first list against StandInBackend to check ring previews and the set
 * button on a row. setUp points the app at a newly started backend and registers media info for
 * ring1 to ring4, so ShadowMediaPlayer can prepare those URLs. tearDown stops the backend and
 * releases VoicePlayer, so no player state carries into the next test. Each test reaches Home
 * through HomeFlow and waits for the first tab's 15 items. It then clicks rows and compares icons
 * by the drawable resource each one was created from.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.VoicePlayer;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.home.HomeItemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Issue 5, job 5: a ring row previews through VoicePlayer (one at a time, until it ends, is tapped
 * again or the screen is left); its set button passes the login and VIP gates, and the popup takes
 * over a preview that is playing.
 */
@RunWith(RobolectricTestRunner.class)
public class RingRowTest {
    /**
     * A new host per test instance; it owns the activity controllers that the tests later search
     * and pause.
     */
    private final AppHost host = new AppHost();
    private static final String VIP_PROMPT = "该功能为会员专享，开通会员即可使用";
    private static final String SET_POPUP = "铃声不生效？去开启权限";
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the backend take a free port. The returned base URL is kept so that expected
        // data sources can be built from it.
        baseUrl = StandInBackend.start(0);
        CommonData.sServerUrl = baseUrl;
        for (int i = 1; i <= 4; i++) {
            // MediaInfo(1000, 50) gives each ring a 1000 ms duration and a 50 ms preparation
            // delay. A preview therefore ends on its own well within the 10000 ms waits below.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(baseUrl + "media/ring" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(1000, 50));
        }
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        VoicePlayer.release();
    }

    private HomeItemFragment firstList(MainActivity main) {
        HomeItemFragment list = (HomeItemFragment) main.homeFragment.tabItems.get(0);
        // Rows are only touched once the backend's first page of 15 items is in the list, waiting
        // at most 10000 ms.
        assertTrue(host.runUntil(() -> list.items.size() == 15, 10000));
        return list;
    }

    @Test
    public void tappingRowsPlaysOneRingAtATime() {
        RecyclerView rows = firstList(HomeFlow.startToHome(host)).binding.recyclerView;
        assertEquals("小狗汪汪|小狗的叫声|来电|设置", HomeFlow.rows(rows).get(3));
        assertEquals("钢琴小品|一小段钢琴|免费|闹钟|来电|设置", HomeFlow.rows(rows).get(9));
        ImageView cover = HomeFlow.row(rows, 0).findViewById(R.id.iv_item_preview);
        // Before the click, waits until the row's cover holds a drawable other than drawable_logo,
        // so image loading for that row has finished.
        assertTrue(host.runUntil(() -> shadowOf(cover.getDrawable()).getCreatedFromResId() != R.mipmap.drawable_logo, 5000));
        HomeFlow.row(rows, 0).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer.isPlaying(), 5000));
        assertEquals(DataSource.toDataSource(baseUrl + "media/ring1.mp3"), shadowOf(VoicePlayer.mediaPlayer).getDataSource());
        assertEquals(R.drawable.ic_home_pause, icon(rows, 0));

        // Clicking another row moves playback to ring2 and puts row 0 back to the play icon, so
        // only one preview plays at a time.
        HomeFlow.row(rows, 1).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer.isPlaying(), 5000));
        assertEquals(DataSource.toDataSource(baseUrl + "media/ring2.mp3"), shadowOf(VoicePlayer.mediaPlayer).getDataSource());
        assertEquals(R.drawable.ic_home_play, icon(rows, 0));
        assertEquals(R.drawable.ic_home_pause, icon(rows, 1));
        // With a 1000 ms duration the preview completes by itself. The extra step lets the icon
        // update that follows completion run before the check.
        assertTrue(host.runUntil(() -> !VoicePlayer.mediaPlayer.isPlaying(), 10000));
        host.step();
        assertEquals(R.drawable.ic_home_play, icon(rows, 1));

        HomeFlow.row(rows, 2).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer.isPlaying(), 5000));
        assertEquals(R.drawable.ic_home_pause, icon(rows, 2));
        // A second click on the playing row stops it instead of restarting it.
        HomeFlow.row(rows, 2).performClick();
        host.step();
        assertFalse(VoicePlayer.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_home_play, icon(rows, 2));

        HomeFlow.row(rows, 3).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer.isPlaying(), 5000));
        // Pausing MainActivity's controller is how leaving the screen is simulated. Playback is
        // already stopped on return, so no wait is needed.
        host.controllers.stream().filter(c -> c.get() instanceof MainActivity).findFirst().get().pause();
        assertFalse(VoicePlayer.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_home_play, icon(rows, 3));
    }

    @Test
    public void setButtonAsksForLoginThenVipForPaidRingsThenOpensThePopup() {
        MainActivity main = HomeFlow.startToHome(host);
        RecyclerView rows = firstList(main).binding.recyclerView;
        // While logged out, the set button leads to login. After logging in, the test waits for
        // MainActivity to be in front again.
        HomeFlow.row(rows, 0).findViewById(R.id.iv_item_expand).performClick();
        HomeFlow.login(host, "13800000002");
        assertTrue(host.runUntil(() -> host.front() == main, 3000));

        // For this logged-in account, row 3 shows the VIP prompt and never the set popup, while
        // row 0 opens the popup.
        HomeFlow.row(rows, 3).findViewById(R.id.iv_item_expand).performClick();
        assertTrue(host.runUntil(() -> HomeFlow.shows(VIP_PROMPT), 3000));
        assertFalse(HomeFlow.shows(SET_POPUP));
        HomeFlow.row(rows, 0).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer.isPlaying(), 5000));
        HomeFlow.row(rows, 0).findViewById(R.id.iv_item_expand).performClick();
        assertTrue(host.runUntil(() -> HomeFlow.shows(SET_POPUP), 3000));
        ImageView popupIcon = HomeFlow.window(SET_POPUP).findViewById(R.id.play_iv);
        // The popup shows setting_playing while the row has gone back to the play icon, so the
        // popup now owns the running preview. Once the 1000 ms ring ends, the popup's icon turns
        // to setting_play.
        assertEquals(R.drawable.setting_playing, shadowOf(popupIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_play, icon(rows, 0));
        assertTrue(host.runUntil(() -> !VoicePlayer.mediaPlayer.isPlaying(), 10000));
        host.step();
        assertEquals(R.drawable.setting_play, shadowOf(popupIcon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the resource id the row's play-status drawable was created from, so it can be
     * compared with R.drawable ids.
     */
    private static int icon(RecyclerView rows, int i) {
        ImageView icon = HomeFlow.row(rows, i).findViewById(R.id.iv_item_play_status);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
