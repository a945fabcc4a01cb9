/*
 * Shows one page of the detail screen: a nested tab set with one tab per sub-type of the given
 * VoiceTypeInfo, each backed by a HomeTypeItemFragment. newInstance stores the type and position
 * in the arguments, and onCreateView inflates the layout and builds binding. initView then reads
 * the arguments back, builds titles and child fragments from getSubTypes, and wires the ViewPager2
 * and TabLayoutMediator. pageChangeListener restyles tab custom views on selection, and
 * onDestroyView drops binding.
 */
package com.belrerix.com.ui.home;

import app.home.TypeChargeFragmentPagerAdapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.databinding.FragmentTypeChargeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.MainNavListener;

public class TypeChargeFragment extends BaseFragment {

    public static final int defaultPage = 0;
    /**
     * Holds the position from the arguments, which the detail activity sets to 1, 2 or 3. It is
     * handed to every child fragment as its type.
     */
    public int position;
    public VoiceTypeInfo typeInfo;
    public FragmentTypeChargeBinding binding;
    /**
     * Index i holds the fragment for subTypes.get(i), which is also tab i.
     */
    public final ArrayList<Fragment> pageFragments = new ArrayList<>();
    public List<VoiceTypeInfo.SubTypesBean> subTypes;
    /**
     * Starts empty, so the offscreen-limit guard is false until initView has filled it.
     */
    public String[] tabTitles = new String[]{};

    /**
     * typeInfo and position go in the Bundle: only the Bundle is kept when the framework recreates
     * a fragment, and initView reads them from it.
     */
    public static TypeChargeFragment newInstance(VoiceTypeInfo typeInfo, int position) {
        Bundle args = new Bundle();
        args.putSerializable("typeInfo", typeInfo);
        args.putInt("position", position);
        TypeChargeFragment fragment = new TypeChargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view returned from onCreateView is added to the
        // container by the fragment framework.
        View view = inflater.inflate(2131427413, container, false);
        // missingId tracks the lookup in progress, so the exception message names the first view
        // that is missing.
        int missingId = 2131231444;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231444);
        if (tabLayout != null) {
            missingId = 2131231628;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231628);
            if (viewPager != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new FragmentTypeChargeBinding(root, tabLayout, viewPager);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // built without newInstance fails here.
        typeInfo = (VoiceTypeInfo) requireArguments().getSerializable("typeInfo");
        position = requireArguments().getInt("position");
        // getSubTypes must not return null. An empty list gives no tabs, no pages and no offscreen
        // limit.
        subTypes = typeInfo.getSubTypes();
        List<String> typeNames = new ArrayList<>();
        for (int i = 0; i < subTypes.size(); i++) {
            typeNames.add(subTypes.get(i).getTypeName());
        }
        // Example: sub-types named "A" and "B" give tabTitles {"A", "B"} and two child pages, in
        // that order.
        tabTitles = typeNames.toArray(new String[subTypes.size()]);
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        for (int i = 0; i < subTypes.size(); i++) {
            String subTypeId = subTypes.get(i).getSubTypeId();
            HomeTypeItemFragment fragment = new HomeTypeItemFragment();
            // Each child gets an empty arguments Bundle, while its subTypeId and type are set
            // directly on its fields.
            fragment.setArguments(new Bundle());
            fragment.subTypeId = subTypeId;
            fragment.type = position;
            pageFragments.add(fragment);
        }

        binding.viewPager.setUserInputEnabled(true);
        // The child fragment manager makes the nested pages belong to this fragment rather than to
        // the activity.
        binding.viewPager.setAdapter(new TypeChargeFragmentPagerAdapter(this, getChildFragmentManager(), getLifecycle()));
        try {
            // The guard avoids ViewPager2's rejection of a zero limit when there are no sub-types.
            if (tabTitles.length > 0) {
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        } catch (Exception e) {
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MainNavListener(this)).attach();
    }

    /**
     * ViewPager分页监听事件
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            int i = binding.tabLayout.getTabCount();
            for (int count = 0; count < i; count++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(count);
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView);
                TextView textView = (TextView) customView.findViewById(R.id.tvTitle);
                ImageView imageView = (ImageView) customView.findViewById(R.id.ivLabel);
                // The selected tab gets 14sp bold black text and a visible label. The others get
                // 13sp normal text in #66333333, which is about 40% opaque, and a hidden label
                // that still takes its space.
                if (tab.getPosition() == position) {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#FF000000"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setTextSize(13);
                    textView.setTextColor(Color.parseColor("#66333333"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

        }
    };


    @Override
    public final void initListener() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initEvents() {

    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so binding is cleared here. pageChangeListener reads
        // binding, so it must not fire after this point.
        binding = null;
    }
}
