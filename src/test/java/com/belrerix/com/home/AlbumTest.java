/*
 * Tests for the Album tab and the album detail screen against a backend whose catalogue has a
 * second page of albums and of album 1's rings. One test checks the two-column grid and its
 * paging. The other goes through the login gate, the detail screen's header and list paging, and
 * playback through Robolectric's MediaPlayer. It also checks the row menu's popup. Paging is
 * driven by HomeFlow's loadMore and refresh, each awaited on the list size.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ringtone.VoicePlayer;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.album.AlbumDetailActivity;
import com.belrerix.com.ui.album.AlbumFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

/** Issue 7: the Album tab's grid with refresh and load more, and the album detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // The second pages make load more possible: 2 catalogue albums plus 15 added ones give 17,
        // so page one shows 15 and page two adds 2.
        CommonData.sServerUrl = HomeFlow.startBackendWithSecondPages();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        // The static player is released so that the next test starts without one.
        VoicePlayer.release();
    }

    /**
     * The tab is ready only once its fragment is visible and the first page, 15 albums, has
     * arrived.
     */
    private AlbumFragment openAlbumTab(MainActivity main) {
        main.findViewById(R.id.typeEffects).performClick();
        AlbumFragment albums = main.albumFragment;
        assertTrue(host.runUntil(() -> albums.isVisible() && albums.albumList.size() == 15, 10000));
        return albums;
    }

    @Test
    public void albumTabShowsAGridWithRefreshAndLoadMore() {
        AlbumFragment albums = openAlbumTab(HomeFlow.startToHome(host));
        // The grid has two columns.
        assertEquals(2, ((GridLayoutManager) albums.binding.recyclerView.getLayoutManager()).getSpanCount());
        // Each row is its texts joined with "|": title, content and count.
        assertEquals(Arrays.asList("清晨专辑|适合早上的声音|共20首", "自然之声|来自大自然的声音|共4首"),
                HomeFlow.rows(albums.binding.recyclerView).subList(0, 2));
        HomeFlow.loadMore(host, albums.binding.refreshLayout);
        assertTrue(host.runUntil(() -> albums.albumList.size() == 17, 10000));
        assertEquals("专辑17", HomeFlow.titles(albums.binding.recyclerView).get(16));
        HomeFlow.refresh(host, albums.binding.refreshLayout);
        assertTrue(host.runUntil(() -> albums.albumList.size() == 15, 10000));
    }

    @Test
    public void albumAsksForLoginThenShowsItsRingsWithPagingAndRowActions() {
        MainActivity main = HomeFlow.startToHome(host);
        AlbumFragment albums = openAlbumTab(main);
        // The first tap while logged out leads to login. Once back on the main screen, the same
        // tap opens the detail screen.
        HomeFlow.row(albums.binding.recyclerView, 0).performClick();
        HomeFlow.login(host, "13800000003");
        assertTrue(host.runUntil(() -> host.front() == main, 3000));
        HomeFlow.row(albums.binding.recyclerView, 0).performClick();

        AlbumDetailActivity detail = HomeFlow.front(host, AlbumDetailActivity.class);
        assertEquals(Arrays.asList("清晨专辑", "适合早上的声音", "共20首"), Arrays.asList(detail.binding.tvAlbumTitle.getText().toString(),
                detail.binding.tvAlbumContent.getText().toString(), detail.binding.tvAlbumCount.getText().toString()));
        // Album 1 has 20 rings in all, so page one holds 15, and load more brings it to 20.
        assertTrue(host.runUntil(() -> detail.items.size() == 15, 10000));
        assertEquals(Arrays.asList("早安问候", "晚安小调", "猫咪喵喵", "小狗汪汪", "搞笑口哨", "来电铃声1"),
                HomeFlow.titles(detail.binding.recyclerView).subList(0, 6));
        HomeFlow.loadMore(host, detail.binding.refreshLayout);
        assertTrue(host.runUntil(() -> detail.items.size() == 20, 10000));
        HomeFlow.refresh(host, detail.binding.refreshLayout);
        // Refresh drops the second page: 15 items again and page number 1.
        assertTrue(host.runUntil(() -> detail.items.size() == 15 && detail.pageNum == 1, 10000));

        // Registering media info for the first ring's URL (a duration of 1000 ms, prepared after
        // 50 ms) lets Robolectric's player prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail.items.get(0).audioUrl), new ShadowMediaPlayer.MediaInfo(1000, 50));
        HomeFlow.row(detail.binding.recyclerView, 0).performClick();
        assertTrue(host.runUntil(() -> VoicePlayer.mediaPlayer != null && VoicePlayer.mediaPlayer.isPlaying(), 5000));
        HomeFlow.row(detail.binding.recyclerView, 0).findViewById(R.id.iv_item_expand).performClick();
        // The menu's text is searched in every window, so a popup above the activity is found as
        // well.
        assertTrue(host.runUntil(() -> HomeFlow.shows("铃声不生效？去开启权限"), 3000));
        detail.binding.ivBack.performClick();
        assertTrue(detail.isFinishing());
    }
}
