/*
 * Opens the search screen from the Home header of a logged-in app and checks its behaviour against
 * StandInBackend: hot keywords, paged results, clearing, and the hint for blank input. openSearch
 * is the shared entry point. It waits for the five hot keywords, which also shows the backend has
 * answered, before a test touches the screen.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.ui.home.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Issue 5, job 4: the search screen reached from the Home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Each test gets a new backend on a free port, and tearDown stops it.
        CommonData.sServerUrl = StandInBackend.start(0);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    private SearchActivity openSearch() {
        HomeFlow.startLoggedIn(host).homeFragment.binding.headerLayout.performClick();
        SearchActivity search = HomeFlow.front(host, SearchActivity.class);
        assertTrue(host.runUntil(() -> search.binding.flowLayout.getChildCount() == 5, 10000));
        return search;
    }

    @Test
    public void hotKeywordsTypingClearAndPagedResults() {
        SearchActivity search = openSearch();
        assertEquals(Arrays.asList("猫咪", "闹钟", "雨声", "钢琴", "充电"), AppHost.texts(search.binding.flowLayout));
        // Tapping a keyword fills the edit text and searches at once. The single result replaces
        // the keyword view, leaving linearLayout GONE and the clear icon shown.
        HomeFlow.find(search.binding.flowLayout, "猫咪").performClick();
        assertEquals("猫咪", search.binding.editText.getText().toString());
        assertTrue(host.runUntil(() -> search.items.size() == 1, 10000));
        // The loading indicator must be gone once the result has arrived.
        assertFalse(HomeFlow.showsLoading());
        assertEquals(Arrays.asList("猫咪喵喵"), HomeFlow.titles(search.binding.recyclerView));
        assertEquals(View.GONE, search.binding.linearLayout.getVisibility());
        assertEquals(View.VISIBLE, search.binding.clearIcon.getVisibility());

        search.binding.editText.setText("推荐");
        // textView is the search action; setting the text alone starts no search.
        search.binding.textView.performClick();
        assertTrue(host.runUntil(() -> search.items.size() == 15, 10000));
        // The first page holds 15 items and load-more appends the one item of page two, giving 16.
        // Refresh drops back to 15 and resets page to 1.
        HomeFlow.loadMore(host, search.binding.refreshLayout);
        assertTrue(host.runUntil(() -> search.items.size() == 16, 10000));
        HomeFlow.refresh(host, search.binding.refreshLayout);
        assertTrue(host.runUntil(() -> search.items.size() == 15 && search.page == 1, 10000));

        // Clearing empties the text and goes back to the keyword view, hiding both the clear icon
        // and the result list.
        search.binding.clearIcon.performClick();
        assertEquals("", search.binding.editText.getText().toString());
        assertEquals(View.GONE, search.binding.clearIcon.getVisibility());
        assertEquals(View.VISIBLE, search.binding.linearLayout.getVisibility());
        assertEquals(View.GONE, search.binding.refreshLayout.getVisibility());
        search.binding.imageView.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void blankSearchOnlyShowsItsHint() {
        SearchActivity search = openSearch();
        // Input of only spaces counts as blank. Only the hint toast appears, the keyword view
        // stays, and no item loads even after running for 1000 ms.
        search.binding.editText.setText("   ");
        search.binding.textView.performClick();
        host.runFor(1000);
        assertEquals("请先输入您想要的铃声吧", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.binding.linearLayout.getVisibility());
        assertEquals(View.GONE, search.binding.refreshLayout.getVisibility());
        assertEquals(0, search.items.size());
    }
}
