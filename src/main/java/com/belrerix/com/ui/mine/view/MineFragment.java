/*
 * Renders the "mine" screen: a header with the user's nickname, id, membership state and round
 * avatar, above six tabs paired with a ViewPager2 of MineItemFragment pages, each built with its
 * own voice type key. onCreateView inflates the binding that every other method writes to, so it
 * must run before initView, initListener or updateUserInfo. initListener obtains a MineModel,
 * links it back to this fragment as the presenter, builds the pager and tabs, and draws the
 * header. updateUserInfo reads the header state from UserDataSp and AccountSp, and runs again from
 * onUserInfoChanged.
 */
package com.belrerix.com.ui.mine.view;

import app.ui.callback.PermissionTabCallback;
import app.ui.callback.PopupClickListener;

import contract.MinePresenter;
import contract.MineView;

import eventbus.channel.EventChannels;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import DorviNo.MineRefreshObserver;
import DorviNo.MineSettingClickListener;
import DorviNo.MultiClickListener;
import DorviNo.MinePagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.databinding.FragmentMineBinding;
import com.belrerix.com.ui.mine.model.MineModel;

import java.util.ArrayList;
import java.util.Objects;

public class MineFragment extends BaseFragment implements MineView {

    public FragmentMineBinding binding;

    public MinePresenter presenter;

    public static final int defaultIndex = 0;

    /**
     * Six entries, one per page added in initListener; the offscreen limit is also taken from this
     * length, so the two lists must stay the same size.
     */
    public String[] tabTitles = {"","QQ","","","",""};

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Restyles every tab on each page change: only the selected tab shows its indicator image, at
     * 14sp bold black, and the others hide it, at 13sp normal grey. It expects every tab to have a
     * custom view holding txt_title and img_disc, or requireNonNull throws a NullPointerException.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            int count = MineFragment.this.binding.tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = MineFragment.this.binding.tabLayout.getTabAt(i);
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView);
                TextView textView = customView.findViewById(com.belrerix.com.R.id.txt_title);
                ImageView imageView = customView.findViewById(com.belrerix.com.R.id.img_disc);

                if (tab.getPosition() == position) {
                    //设置tab文本大小
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextSize(14f);
                    textView.setTextColor(Color.parseColor("#FF000000"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    //设置文本大小
                    textView.setTextSize(13f);
                    textView.setTextColor(Color.parseColor("#66333333"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    };


    @Override
    public final void initEvents() {

    }

    @Override
    public final void initView() {

        // Observes with the fragment, not its view, as lifecycle owner, so updates stop only once
        // the fragment itself is destroyed.
        EventChannels.INSTANCE
                .get("login")
                .observe(this,new MineRefreshObserver(this));

        binding.ivSetting.setOnClickListener(new MineSettingClickListener(this));

        binding.ivAvatar.setOnClickListener(new PopupClickListener(1,this));

        binding.headerLayout.setOnClickListener(new MultiClickListener(defaultIndex,this));
    }

    @Override
    public final void initListener() {
        // ViewModelProvider hands back the same MineModel while this fragment's store lives, so
        // its view field is set again here to point at the current fragment.
        MineModel model = new ViewModelProvider(this)
                .get(MineModel.class);

        model.view = this;

        setPresenter(model);

        // TabLayoutMediator.attach() below clears the strip and makes one tab per adapter item, so
        // the tabs shown come from the mediator's callback.
        for (String tabTitle : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle));
        }

        fragments.add(MineItemFragment.newInstance("voice_type_weixin_msg"));
        fragments.add(MineItemFragment.newInstance("voice_type_qq_msg"));
        fragments.add(MineItemFragment.newInstance("voice_type_charge"));
        fragments.add(MineItemFragment.newInstance("voice_type_uncharge"));
        fragments.add(MineItemFragment.newInstance("voice_type_alarm"));
        fragments.add(MineItemFragment.newInstance("voice_type_phone_ring"));

        binding.viewPager.setUserInputEnabled(true);
        // The child fragment manager makes each page a nested fragment owned by this one.
        binding.viewPager.setAdapter(new MinePagerAdapter(this,getChildFragmentManager(),getLifecycle()));


        // ViewPager2 rejects a limit below 1, hence the length check; a limit of 6 keeps all six
        // pages alive once created.
        try {
            if (tabTitles.length > 0) {
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        }catch (Exception e){

        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new PermissionTabCallback(1,this)).attach();


        updateUserInfo();

    }


    public final void updateUserInfo(){

        //用户昵称、openId
        String name = UserDataSp.getNickname();

        // With no nickname, the account string is shown and the id line is hidden.
        if (TextUtils.isEmpty(name)) {
            name = getString(com.belrerix.com.R.string.account);
            binding.tvUserId.setVisibility(View.GONE);
        } else {
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("" + UserDataSp.getOpenId());
        }

        binding.tvName.setText(name);

        // Any member hides vipHint; only a plain member sees the expiry and the action view, while
        // a permanent member has the action hidden.
        if(AccountSp.isVipAvailable()){
            if (AccountSp.isSuperVipAvailable()) {
                binding.tvVipState.setText("您已经是永久会员");
                binding.tvVipAction.setVisibility(View.GONE);
            } else {
                //有效期
                if (AccountSp.getMemberTime().length()>8) {
                    // The last 8 characters are cut: for a 19-character value, substring(0, 11)
                    // keeps the first 11. A value of 8 characters or fewer is shown whole.
                    String s = AccountSp.getMemberTime();
                    int i  = 8;
                    int maxLen = s.length() - i;
                    binding.tvVipState.setText(
                            getString(com.belrerix.com.R.string.member_time,
                                    s.substring(0,maxLen)));
                } else {
                    binding.tvVipState.setText(
                            getString(com.belrerix.com.R.string.member_time,
                                    AccountSp.getMemberTime()));
                }
                binding.tvVipAction.setText("");
                binding.tvVipAction.setVisibility(View.VISIBLE);

            }
            binding.vipHint.setVisibility(View.GONE);
        } else {
            binding.tvVipState.setText("");
            binding.tvVipAction.setText("");
            binding.tvVipAction.setVisibility(View.VISIBLE);
            binding.vipHint.setVisibility(View.VISIBLE);
        }

        //加载头像
        Glide.with(this)
                .load(UserDataSp.getHeadimgurl())
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .placeholder(2131558481)
                .dontAnimate()
                .into(binding.ivAvatar);

    }

    @Override
    public final void initData() {


    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the fragment manager adds the returned root itself.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void setPresenter(Object presenter) {
        // Throws ClassCastException unless the argument implements MinePresenter, as the MineModel
        // passed in initListener must.
        this.presenter = (MinePresenter) presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新用户信息
        if (requestCode  == 1 && AccountSp.isLogin()){
            presenter.getUserInfo();
        }
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // The fragment, not its view lifecycle, is given to MineView users as owner.
        return this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


    }


    @Override
    public final void onUserInfoChanged() {
        // Redraws the header from the values now stored in UserDataSp and AccountSp.
        updateUserInfo();
    }
}
