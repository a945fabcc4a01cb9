/*
 * Tests for the Home tab against the default StandInBackend. They check the sub-type tabs with
 * their item lists, and paging in the recommended list, including a load past the last page. They
 * also check the search bar and shortcuts, which open the login screen while logged out and open
 * their own screens after an SMS login. Every screen change is awaited through HomeFlow before the
 * next tap.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.HomeItemFragment;
import com.belrerix.com.ui.home.SearchActivity;
import com.belrerix.com.ui.home.TypeChargeDetailActivity;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Issue 5, jobs 1 and 2: the Home tab's type lists with paging, and its search bar and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void homeTabListsEachSubTypeWithRefreshAndLoadMore() {
        HomeFragment home = HomeFlow.startToHome(host).homeFragment;
        assertEquals(Arrays.asList("推荐", "搞笑", "动物"), Arrays.asList(home.tabTitles));
        HomeItemFragment recommended = (HomeItemFragment) home.tabItems.get(0);
        HomeItemFragment animals = (HomeItemFragment) home.tabItems.get(2);
        // Page one of the recommended list holds 15 items, and the animals list holds 3.
        assertTrue(host.runUntil(() -> recommended.items.size() == 15 && animals.items.size() == 3, 10000));
        assertEquals(Arrays.asList("猫咪喵喵", "小狗汪汪", "鸟鸣"), HomeFlow.titles(animals.binding.recyclerView));
        host.runFor(300);
        // Once the lists have loaded, no loading popup is left on screen.
        assertFalse(HomeFlow.showsLoading());

        // Tapping the third tab moves the pager to index 2 and shows that tab's title in bold.
        home.binding.tabLayout.getTabAt(2).view.performClick();
        host.runFor(300);
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        TextView selected = home.binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_title);
        assertEquals(Typeface.BOLD, selected.getTypeface().getStyle());

        // Load more adds the catalogue's one further item, at index 15; refresh takes the list
        // back to 15.
        HomeFlow.loadMore(host, recommended.binding.refreshLayout);
        assertTrue(host.runUntil(() -> recommended.items.size() == 16, 10000));
        assertEquals("欢呼声", HomeFlow.titles(recommended.binding.recyclerView).get(15));
        HomeFlow.refresh(host, recommended.binding.refreshLayout);
        assertTrue(host.runUntil(() -> recommended.items.size() == 15, 10000));
    }

    @Test
    public void loadMorePastTheLastPageKeepsTheList() {
        HomeFragment home = HomeFlow.startToHome(host).homeFragment;
        HomeItemFragment recommended = (HomeItemFragment) home.tabItems.get(0);
        assertTrue(host.runUntil(() -> recommended.items.size() == 15, 10000));
        HomeFlow.loadMore(host, recommended.binding.refreshLayout);
        assertTrue(host.runUntil(() -> recommended.items.size() == 16, 10000));
        HomeFlow.loadMore(host, recommended.binding.refreshLayout);
        // A load past the last page leaves the list at 16 rows. The page number reaches 3 and the
        // layout returns to idle.
        assertTrue(host.runUntil(() -> recommended.pageNum == 3
                && recommended.binding.refreshLayout.getState() == RefreshState.None, 10000));
        assertEquals(16, HomeFlow.rows(recommended.binding.recyclerView).size());
    }

    @Test
    public void searchBarAndShortcutsAskForLoginThenOpenTheirScreens() {
        MainActivity main = HomeFlow.startToHome(host);
        HomeFragment home = main.homeFragment;
        // While logged out, each of the five entries opens the login screen. Closing that screen
        // returns to the main one before the next entry is tapped.
        for (View entry : Arrays.asList(home.binding.headerLayout, home.binding.contentLayout,
                home.binding.footerLayout, home.binding.navLayout, home.binding.bottomLayout)) {
            entry.performClick();
            HomeFlow.front(host, LoginActivity.class).finish();
            assertTrue(host.runUntil(() -> host.front() == main, 3000));
        }
        home.binding.contentLayout.performClick();
        HomeFlow.login(host, "13800000001");
        // SmsLogin has already waited for the login screen to close, so the main screen is in
        // front straight away.
        assertSame(main, host.front());

        home.binding.contentLayout.performClick();
        assertEquals("充电", HomeFlow.front(host, TypeChargeDetailActivity.class).typeInfo.getTypeName());
        host.front().finish();
        home.binding.footerLayout.performClick();
        assertEquals("来电", typeShown());
        home.binding.navLayout.performClick();
        assertEquals("闹钟", typeShown());
        home.binding.bottomLayout.performClick();
        assertEquals("微信/QQ", typeShown());
        home.binding.headerLayout.performClick();
        HomeFlow.front(host, SearchActivity.class);
    }

    /**
     * This returns the detail screen's title for comparison, then closes that screen and waits for
     * the main screen so that the next tap lands there.
     */
    private String typeShown() {
        TypeDetailActivity detail = HomeFlow.front(host, TypeDetailActivity.class);
        String title = detail.binding.titleView.getText().toString();
        detail.finish();
        host.runUntil(() -> host.front() instanceof MainActivity, 3000);
        return title;
    }
}
