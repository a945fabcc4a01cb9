/*
 * Shows a tab strip over a swipeable pager of three child screens: recordings, video extraction
 * and short-video extraction. onCreateView must run first, because it builds binding by finding
 * the tab layout and the pager by ID. initView then fills the tabs and the fragments list, sets
 * the pager adapter, and links the pager and tabs through pageChangeListener and a
 * TabLayoutMediator. When a page is selected, the matching tab is restyled through its custom
 * view. binding is valid only from onCreateView until onDestroyView.
 */
package com.belrerix.com.ui.custom;

import ui.TabConfigurator;
import app.ui.callback.CustomPagerAdapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.databinding.FragmentCustomBinding;

import java.util.ArrayList;
import java.util.Objects;

public class CustomFragment extends BaseFragment {

    public static final int defaultPosition = 0;
    public FragmentCustomBinding binding;
    /**
     * The array's length sets both the number of tabs added and the pager's offscreen limit. Its
     * order must match the order in which initView adds the child fragments.
     */
    public String[] tabTitles = new String[]{"录音", "视频提取", "短视频提取"};
    /** The same titles, as the pager adapter reads them. */
    public String[] pages = tabTitles;
    /**
     * Raw list filled by initView in tab order: index 0 is the recording page, 1 the extraction
     * page and 2 the short extraction page.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Restyles every tab on each page change, not just the old and new ones. Each tab needs a
     * custom view holding tvTitle and ivLabel; requireNonNull throws if a tab has none.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int i) {
            // Highlight the selected tab, reset the others
            int pageSize = binding.tabLayout.getTabCount();
            for (int j = 0; j < pageSize; j++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(j);
                Objects.requireNonNull(tab);
                View rootView = tab.getCustomView();
                Objects.requireNonNull(rootView);
                TextView textView = rootView.findViewById(R.id.tvTitle);
                ImageView imageView = rootView.findViewById(R.id.ivLabel);
                // i is the newly selected page index. Only the tab at that position gets the
                // larger 15 sp bold black title and a visible label. Every other tab falls back to
                // 12 sp normal grey with its label hidden but still taking up space.
                if (tab.getPosition() == i) {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#FF000000"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setTextSize(12);
                    textView.setTextColor(Color.parseColor("#FF7D7D7D"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    };
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_custom, container, false);
        // The cast holds only while the root element of fragment_custom is a RelativeLayout; any
        // other root throws ClassCastException here.
        RelativeLayout rootLayout = (RelativeLayout) view;
        // missingId tracks the lookup that is pending, so the exception names the first view that
        // is missing: the tab layout if it is absent, otherwise the pager.
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                binding = new FragmentCustomBinding(rootLayout, tabLayout, viewPager);
                return rootLayout;
            }
        }
        // This is reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setText(tabTitle);
            binding.tabLayout.addTab(tab);
        }
        RecordFragment recordFragment = new RecordFragment();
        fragments.add(recordFragment);
        ExtraFragment extraFragment = new ExtraFragment();
        fragments.add(extraFragment);
        ShortExtraFragment shortExtraFragment = new ShortExtraFragment();
        fragments.add(shortExtraFragment);
        binding.viewPager.setUserInputEnabled(true);
        // The adapter is given this fragment together with the child fragment manager and the
        // lifecycle, so the pages are hosted as children of this fragment.
        binding.viewPager.setAdapter(new CustomPagerAdapter(CustomFragment.this, getChildFragmentManager(), getLifecycle()));
        try {
            // ViewPager2 rejects limits below 1 other than its default constant. The guard and the
            // catch keep a bad value from crashing setup. With three titles the limit is 3, so
            // every page is kept alive once it has been created.
            if (tabTitles.length > 0) {
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        } catch (Exception ignored) {
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        // On attach, the mediator clears the tab strip and creates one tab per adapter item
        // through the configurator. After that, selecting a tab and swiping the pager stay in step
        // in both directions.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(1, CustomFragment.this)).attach();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This drops the reference to the destroyed view tree. Any use of binding after this point
        // throws NullPointerException.
        binding = null;
    }
}
