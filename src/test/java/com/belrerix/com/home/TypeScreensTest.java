/*
 * Follows the Home tab's two type entries into their detail screens. The first test starts a
 * backend that serves second pages, opens the type detail screen from footerLayout, and pages
 * through its only sub-type list. The second test opens the charge detail screen from
 * contentLayout and checks each of its three tabs' filtered lists. It then recreates the activity
 * and checks that the restored third page still loads its own filter.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.home.HomeTypeItemFragment;
import com.belrerix.com.ui.home.TypeChargeDetailActivity;
import com.belrerix.com.ui.home.TypeChargeFragment;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 5, job 3: the type detail screen and the charge detail screen with its 1/2/3 filter. */
@RunWith(RobolectricTestRunner.class)
public class TypeScreensTest {
    private final AppHost host = new AppHost();

    /**
     * Each test starts its own kind of backend, so only stopping it is shared.
     */
    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void typeDetailShowsItsSubTypeListsWithLoadMoreAndGoesBack() throws Exception {
        CommonData.sServerUrl = HomeFlow.startBackendWithSecondPages();
        MainActivity main = HomeFlow.startLoggedIn(host);
        main.homeFragment.binding.footerLayout.performClick();
        TypeDetailActivity detail = HomeFlow.front(host, TypeDetailActivity.class);
        assertEquals("来电", detail.binding.titleView.getText().toString());
        // The header background is compared by the resource it was created from.
        assertEquals(R.mipmap.bg_type_call, shadowOf(detail.binding.relativeLayout.getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("来电铃声"), tabTexts(detail.binding.tabLayout, R.id.tvTitle));
        HomeTypeItemFragment list = (HomeTypeItemFragment) detail.fragments.get(0);
        assertTrue(host.runUntil(() -> list.items.size() == 15, 10000));
        HomeFlow.loadMore(host, list.binding.refreshLayout);
        // After load-more the list holds 16 items, and the added row's title sits at index 15.
        assertTrue(host.runUntil(() -> list.items.size() == 16, 10000));
        assertEquals("来电铃声15", HomeFlow.titles(list.binding.recyclerView).get(15));

        detail.binding.imageView.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void chargeDetailTabsFilterTheirListsOneTwoThree() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
        MainActivity main = HomeFlow.startLoggedIn(host);
        main.homeFragment.binding.contentLayout.performClick();
        TypeChargeDetailActivity charge = HomeFlow.front(host, TypeChargeDetailActivity.class);
        assertEquals(Arrays.asList("充电提示音", "断电提示音", "提示音合集"), tabTexts(charge.binding.tabLayout, R.id.textView));
        List<List<String>> expected = Arrays.asList(Arrays.asList("充电开始", "充电合集"),
                Arrays.asList("断电提醒"), Arrays.asList("充电合集"));
        for (int tab = 0; tab < 3; tab++) {
            // Tapping the tab's view selects it. runFor(300) lets the pager attach that page
            // before it is read.
            charge.binding.tabLayout.getTabAt(tab).view.performClick();
            host.runFor(300);
            // Each charge tab holds a TypeChargeFragment whose first child page is the list.
            HomeTypeItemFragment list = (HomeTypeItemFragment)
                    ((TypeChargeFragment) charge.fragments.get(tab)).pageFragments.get(0);
            // count is copied into an effectively final local because the lambda cannot read the
            // loop variable tab.
            int count = expected.get(tab).size();
            assertTrue(host.runUntil(() -> list.items.size() == count, 10000));
            assertEquals(expected.get(tab), HomeFlow.titles(list.binding.recyclerView));
        }

        // A rotation recreates the screen: the pages the framework restores keep their type and filter.
        ActivityController<? extends Activity> controller = host.controllers.stream().filter(c -> c.get() == charge).findFirst().get();
        controller.recreate();
        TypeChargeDetailActivity again = (TypeChargeDetailActivity) controller.get();
        host.runFor(300);
        // After recreation, the page is looked up among the fragments the manager restored.
        // position is 1-based here: position 3 belongs to tab index 2, whose titles are
        // expected.get(2).
        TypeChargeFragment third = (TypeChargeFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TypeChargeFragment && ((TypeChargeFragment) f).position == 3).findFirst().get();
        HomeTypeItemFragment restored = (HomeTypeItemFragment) third.getChildFragmentManager().getFragments().get(0);
        assertTrue(host.runUntil(() -> restored.items.size() == 1, 10000));
        assertEquals(expected.get(2), HomeFlow.titles(restored.binding.recyclerView));
        again.binding.imageView.performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Reads each tab's title from its custom view. textId differs between screens: tvTitle on the
     * type screen, textView on the charge screen.
     */
    private static List<String> tabTexts(TabLayout tabs, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
