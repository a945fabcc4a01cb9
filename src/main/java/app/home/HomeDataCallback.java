/*
 * Takes the voice-type list from the response, stores it on the fragment, and builds the home tabs
 * from the sub-types of the type named "首页". For each sub-type it adds a tab and a
 * HomeItemFragment, then sets the ViewPager2 adapter, the page callback and a TabLayoutMediator.
 * Types named for charging, incoming call, alarm and WeChat/QQ are saved to fragment fields for
 * the shortcuts. onComplete hides the loading indicator.
 */
package app.home;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.HomeItemFragment;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import app.ui.common.LoadingHelper;

public final class HomeDataCallback extends ResultCallback {
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        ApiResponse listApiResponse = (ApiResponse) data;
        // A null response or null data returns early and leaves every fragment field as it was.
        if (listApiResponse == null || listApiResponse.getData() == null) {
            return;
        }
        fragment.voiceTypes = (List) listApiResponse.getData();
        for (int i = 0; i < fragment.voiceTypes.size(); i++) {
            // Names are compared exactly. tabs and tabItems are appended to rather than cleared,
            // so each matching entry adds its sub-types again.
            if (fragment.voiceTypes.get(i).getTypeName().equals("首页")) {
                fragment.subTypes = fragment.voiceTypes.get(i).getSubTypes();
                ArrayList arrayList = new ArrayList();
                for (int j = 0; j < fragment.subTypes.size(); j++) {
                    arrayList.add(fragment.subTypes.get(j).getTypeName());
                }
                // The array keeps sub-type order, so three sub-types give three tab names at
                // indexes 0 to 2.
                fragment.tabNames = (String[]) arrayList.toArray(new String[fragment.subTypes.size()]);
                // The tab views read the same names as tabTitles.
                this.fragment.tabTitles = this.fragment.tabNames;
                String[] titles = fragment.tabNames;
                for (String str : titles) {
                    fragment.binding.tabLayout.addTab(fragment.binding.tabLayout.newTab().setText(str));
                }
                // Item j is added at the same index as tab name j, because HomePagerAdapter hands
                // out tabItems by position.
                for (int j = 0; j < fragment.subTypes.size(); j++) {
                    String subTypeId = fragment.subTypes.get(j).getSubTypeId();
                    HomeItemFragment itemFragment = new HomeItemFragment();
                    itemFragment.setArguments(new Bundle());
                    itemFragment.subTypeId = subTypeId;
                    fragment.tabItems.add(itemFragment);
                }
                fragment.binding.viewPager.setUserInputEnabled(true);
                // The adapter is set only after tabItems and tabNames are filled, since its count
                // and pages read them.
                fragment.binding.viewPager.setAdapter(new HomePagerAdapter(this.fragment, fragment.getChildFragmentManager(), fragment.getLifecycle()));
                try {
                    String[] tabNames = fragment.tabNames;
                    // A limit equal to the tab count keeps every page alive; for example, 4 tabs
                    // give a limit of 4. The length check skips zero, which ViewPager2 rejects.
                    if (tabNames.length > 0) {
                        fragment.binding.viewPager.setOffscreenPageLimit(tabNames.length);
                    }
                } catch (Exception unused) {
                }
                fragment.binding.viewPager.registerOnPageChangeCallback(fragment.pageChangeListener);
                // attach needs the adapter set above, so this call must come after setAdapter.
                new TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager, new HomeTabConfigurator(fragment)).attach();
            }
            // Each name is checked with its own if, so when a name repeats, the last matching
            // entry wins.
            if (fragment.voiceTypes.get(i).getTypeName().equals("充电")) {
                fragment.firstType = fragment.voiceTypes.get(i);
            }
            if (fragment.voiceTypes.get(i).getTypeName().equals("来电")) {
                fragment.secondType = fragment.voiceTypes.get(i);
                // The incoming-call shortcut opens it as typeInfo.
                fragment.typeInfo = fragment.secondType;
            }
            if (fragment.voiceTypes.get(i).getTypeName().equals("闹钟")) {
                fragment.thirdType = fragment.voiceTypes.get(i);
            }
            if (fragment.voiceTypes.get(i).getTypeName().equals("微信/QQ")) {
                fragment.fourthType = fragment.voiceTypes.get(i);
                // The WeChat/QQ shortcut opens it as voiceTypeInfo.
                fragment.voiceTypeInfo = fragment.fourthType;
            }
        }
    }

    @Override
    public final void onComplete() {
        this.fragment.getClass();
        LoadingHelper.dismiss();
    }
}
