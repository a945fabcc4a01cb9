/*
 * Shows the voice type passed in the intent extra "info" as three tabbed pages in a ViewPager2.
 * initData inflates the layout and builds binding. initEvents needs that binding: it reads the
 * type, adds the three titles as tabs, creates a TypeChargeFragment for positions 1, 2 and 3,
 * installs the pager adapter and links tabs to pages with TabLayoutMediator. pageChangeListener
 * restyles each tab's custom view so that only the selected tab is highlighted.
 */
package com.belrerix.com.ui.home;

import app.home.TypeChargeDetailPagerAdapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.ChargeTabConfigurationStrategy;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.databinding.ActivityTypeChargeDetailBinding;

import java.util.ArrayList;
import java.util.Objects;

import renrarex.MultiNavigateClickListener;

public class TypeChargeDetailActivity extends BaseActivity {

    public static final int defaultPage = 0;
    public VoiceTypeInfo typeInfo;
    public ActivityTypeChargeDetailBinding binding;
    /**
     * There are three titles, matching the three fragments added in initEvents, and the offscreen
     * limit is set from this array's length.
     */
    public String[] tabTitles = new String[]{"充电提示音", "断电提示音", "提示音合集"};
    /**
     * initEvents fills this list in order: index 0, 1 and 2 hold the fragments for positions 1, 2
     * and 3.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final void initEvents() {

        binding.imageView.setOnClickListener(new MultiNavigateClickListener(this, 1));
        // The extra must be present. getSerializableExtra returns null when it is absent, and each
        // TypeChargeFragment's initView calls getSubTypes on this value.
        typeInfo = (VoiceTypeInfo) getIntent().getSerializableExtra("info");
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        fragments.add(TypeChargeFragment.newInstance(typeInfo, 1));
        fragments.add(TypeChargeFragment.newInstance(typeInfo, 2));
        fragments.add(TypeChargeFragment.newInstance(typeInfo, 3));

        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new TypeChargeDetailPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        try {
            // ViewPager2 rejects limits below 1 other than its default constant. With three titles
            // the limit is 3, which keeps every page alive once created.
            if (tabTitles.length > 0) {
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        } catch (Exception e) {
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ChargeTabConfigurationStrategy(this)).attach();
    }

    @Override
    public final void initData() {
        View view = getLayoutInflater().inflate(2131427367, null, false);
        // missingId starts at the first lookup's ID, and each else branch replaces it with the ID
        // whose lookup returned null.
        int missingId = 2131231107;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231107);
        if (imageView != null) {
            RelativeLayout root = (RelativeLayout) view;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231444);
            if (tabLayout != null) {
                // This text view is only checked for presence. It is not stored in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131231578) != null) {
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231628);
                    if (viewPager != null) {
                        binding = new ActivityTypeChargeDetailBinding(root, imageView, tabLayout, viewPager);
                        setContentView(root);
                        return;
                    }
                    missingId = 2131231628;
                } else {
                    missingId = 2131231578;
                }
            } else {
                missingId = 2131231444;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every tab must have a custom view holding textView and imageView, or requireNonNull or the
     * view calls throw. INVISIBLE rather than GONE keeps each tab's width fixed when the selection
     * moves.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView);
                TextView textView = (TextView) customView.findViewById(R.id.textView);
                ImageView imageView = (ImageView) customView.findViewById(R.id.imageView);
                // Example: when page 1 is selected, tab 1 gets white text and a visible image, and
                // tabs 0 and 2 get grey text and a hidden image.
                if (tab.getPosition() == position) {
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setTextColor(Color.parseColor("#FFBABABA"));
                }
            }
        }
    };

    @Override
    public final void initListener() {

    }

}
