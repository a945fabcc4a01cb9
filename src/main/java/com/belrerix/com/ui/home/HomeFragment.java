/*
 * Builds the home screen. It binds a layout holding a tab strip, a pager and several tappable
 * areas, then asks the ring API for the ring types while a loading dialog shows. The result goes
 * to a HomeDataCallback built with this fragment. The page-change callback restyles the tabs
 * whenever the pager selects a page. The binding exists from onCreateView to onDestroyView, and
 * both initData and the page callback read it, so both need a created view.
 */
package com.belrerix.com.ui.home;

import app.home.ClickAction;
import home.ContentClickAction;
import app.home.HomeDataCallback;
import app.home.MenuClickListener;
import home.ToggleClickListener;

import app.ui.common.LoadingDialogHelper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ralnelin.SwitchClickListener;

import viewmodel.RingViewModel;

public class HomeFragment extends BaseFragment {
    public FragmentHomeBinding binding;

    public List<VoiceTypeInfo> voiceTypes;
    public List<VoiceTypeInfo.SubTypesBean> subTypes;
    public VoiceTypeInfo firstType;
    public VoiceTypeInfo secondType;
    public VoiceTypeInfo thirdType;
    public VoiceTypeInfo fourthType;
    /** secondType (来电) and fourthType (微信/QQ) under the names their shortcuts read. */
    public VoiceTypeInfo typeInfo;
    public VoiceTypeInfo voiceTypeInfo;

    public RingViewModel viewModel;

    public static final int defaultTab = 0;
    public String[] tabTitles = {};
    /** The tab names as HomeDataCallback fills them and the pager reads them (= tabTitles). */
    public String[] tabNames = {};
    public final ArrayList tabItems = new ArrayList<>();

    // 选中的标签放大加粗并显示指示图标，其余标签恢复普通样式
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            // Walks every tab, not just the old and new ones, so each call leaves exactly one tab
            // styled as selected whatever state the strip was in before.
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                // Each tab must carry a custom view holding both child ids; a tab without one
                // throws here instead of being skipped.
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView);
                TextView title = customView.findViewById(2131231604);
                ImageView indicator = customView.findViewById(2131231119);
                if (tab.getPosition() == position) {
                    indicator.setVisibility(View.VISIBLE);
                    // setTextSize(float) takes sp, so the selected title grows from 13 to 14 sp,
                    // drawn in opaque black and bold.
                    title.setTextSize(14.0F);
                    title.setTextColor(Color.parseColor("#FF000000"));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    indicator.setVisibility(View.GONE);
                    title.setTextSize(13.0F);
                    // The 0x66 alpha is 102 of 255, so unselected titles draw at about 40%
                    // opacity.
                    title.setTextColor(Color.parseColor("#66333333"));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    };
    /** The same page callback under the name HomeDataCallback registers. */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = pageChangeCallback;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is what the fragment shows.
        View view = inflater.inflate(2131427408, container, false);
        // missingId is moved to the next id before each lookup, so when a lookup returns null the
        // exception below names that view. For example, if the tab layout is absent, the nesting
        // stops with missingId holding the tab layout id.
        int missingId = 2131231164;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131231164);
        if (linearLayout != null) {
            missingId = 2131231340;
            RelativeLayout rlChongdian = ViewBindings.findChildViewById(view, 2131231340);
            if (rlChongdian != null) {
                missingId = 2131231342;
                RelativeLayout rlLaidian = ViewBindings.findChildViewById(view, 2131231342);
                if (rlLaidian != null) {
                    missingId = 2131231343;
                    RelativeLayout rlNaozhong = ViewBindings.findChildViewById(view, 2131231343);
                    if (rlNaozhong != null) {
                        missingId = 2131231347;
                        RelativeLayout rlWx = ViewBindings.findChildViewById(view, 2131231347);
                        if (rlWx != null) {
                            missingId = 2131231444;
                            TabLayout tabLayout = ViewBindings.findChildViewById(view, 2131231444);
                            if (tabLayout != null) {
                                missingId = 2131231628;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(view, 2131231628);
                                if (viewPager != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new FragmentHomeBinding(root, linearLayout, rlChongdian,
                                            rlLaidian, rlNaozhong, rlWx,
                                            tabLayout, viewPager);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null; getResourceName turns the
        // stored id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initEvents() {
        // A new view model is made on each call, and the observer is tied to the fragment's own
        // lifecycle rather than the view's.
        viewModel = new RingViewModel(0);
        // Shown before the request starts, so it covers the whole wait for the type list.
        LoadingDialogHelper.show(requireActivity());
        viewModel.getRingApi().listRingTypes().observe(this, new BaseObserver<>(new HomeDataCallback(this)));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        // Reads binding, so this must run after onCreateView and before onDestroyView; each
        // listener is constructed with this fragment.
        binding.bottomLayout.setOnClickListener(new SwitchClickListener(this, 1));
        binding.contentLayout.setOnClickListener(new ContentClickAction(0, this));
        binding.footerLayout.setOnClickListener(new MenuClickListener(0, this));
        binding.menuLayout.setOnClickListener(new ToggleClickListener(this, 0));
        binding.headerLayout.setOnClickListener(new ClickAction(0, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not held; any later read of binding, including the
        // page callback, meets null.
        binding = null;
    }
}
