/*
 * Shows one voice type's subtypes as a row of tabs linked to swipeable pages, one
 * HomeTypeItemFragment per subtype. initData inflates the binding and sets it as the content view,
 * and initView relies on that binding. initView reads the VoiceTypeInfo passed in the intent. From
 * it, it sets the title and a background, builds the titles, tabs and fragment list, wires the
 * ViewPager2, and links the tabs to the pager with a TabLayoutMediator. The page callback restyles
 * the tab labels each time the page changes.
 */
package com.belrerix.com.ui.home;

import app.home.TabFragmentAdapter;
import app.home.VipClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.databinding.ActivityTypeDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.TabConfigurator;

public class TypeDetailActivity extends BaseActivity {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Alias of DEFAULT_PAGE, so both names hold 0, the value handed to every subtype fragment.
     */
    public static final int defaultPage = DEFAULT_PAGE;

    public ActivityTypeDetailBinding binding;

    public VoiceTypeInfo typeInfo;

    public List<VoiceTypeInfo.SubTypesBean> subTypes;

    public String[] tabTitles = {};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ViewPager2.OnPageChangeCallback pageChangeCallback
            = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Walks every tab on each page change: only the tab whose position equals the selected
            // page gets the hover background and white text, and all others get the plain
            // background and grey text. Each tab must already carry a custom view with a tvTitle,
            // or requireNonNull throws NullPointerException.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                View customView = Objects.requireNonNull(Objects.requireNonNull(tab).getCustomView());
                TextView textView = customView.findViewById(R.id.tvTitle);
                if (tab.getPosition() == position) {
                    textView.setBackgroundResource(R.drawable.bg_tab_selector_hover);
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_tab_selector);
                    textView.setTextColor(Color.parseColor("#FFBABABA"));
                }
            }
        }
    };

    @Override
    public final void initData() {
        binding = ActivityTypeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        binding.imageView.setOnClickListener(new VipClickListener(this, 0));
        // The "info" extra must be a serialized VoiceTypeInfo: a missing extra leaves typeInfo
        // null and the next line throws, and another type fails the cast.
        typeInfo = (VoiceTypeInfo) getIntent().getSerializableExtra("info");
        binding.titleView.setText(typeInfo.getTypeName());
        // Only three exact type names pick a background; any other name leaves the layout's own
        // background, and a null name throws here.
        switch (typeInfo.getTypeName()) {
            case "闹钟":
                binding.relativeLayout.setBackgroundResource(2131558406);
                break;
            case "来电":
                binding.relativeLayout.setBackgroundResource(2131558407);
                break;
            case "微信/QQ":
                binding.relativeLayout.setBackgroundResource(2131558409);
                break;
        }
        subTypes = typeInfo.getSubTypes();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < subTypes.size(); i++) {
            list.add(subTypes.get(i).getTypeName());
        }
        // Titles keep subtype order, e.g. three subtypes give a three-element array whose index i
        // matches tab i and fragment i.
        tabTitles = list.toArray(new String[subTypes.size()]);
        for (String s : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s));
        }
        for (int i = 0; i < subTypes.size(); i++) {
            String subTypeId = subTypes.get(i).getSubTypeId();
            HomeTypeItemFragment fragment = new HomeTypeItemFragment();
            // The bundle stays empty; the subtype id and start page are passed through the
            // fragment's public fields instead.
            fragment.setArguments(new Bundle());
            fragment.subTypeId = subTypeId;
            fragment.defaultPage = DEFAULT_PAGE;
            fragments.add(fragment);
        }

        binding.viewPager.setUserInputEnabled(true); //可以左右滑动
        binding.viewPager.setAdapter(new TabFragmentAdapter(this, getSupportFragmentManager(), getLifecycle()));
        try {
            // ViewPager2 rejects a limit of 0, so the call is skipped when there are no subtypes.
            // Otherwise the limit equals the tab count, so every page is kept alive once created.
            if (tabTitles.length > 0) {
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        } catch (Exception ignored) {
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        //联动
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabConfigurator(2, this)).attach();
    }
}
