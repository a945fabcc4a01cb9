/*
 * Settings screen that shows account actions by login state and routes each settings row to its
 * own click listener. initData inflates and sets the layout. initView then gets MineModel from
 * ViewModelProvider, links the model back to this view, sets the logout and cancel-account buttons
 * by AccountSp.isLogin, and attaches the listeners. refreshLoginState, which is part of IMineView,
 * runs the same visibility check again, so the buttons follow the login state after the screen is
 * built.
 */
package com.belrerix.com.ui.mine.view;

import contract.IMineView;
import contract.IMineModel;

import DorviNo.SettingQqClickListener;
import DorviNo.SettingFeedbackClickListener;

import app.home.ActionClickListener;
import app.home.ClickAction;
import app.home.MenuClickListener;
import app.home.SearchOrSettingClickListener;
import app.home.NavigationClickListener;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.databinding.ActivitySettingBinding;
import com.belrerix.com.ui.mine.model.MineModel;

import renrarex.ToggleFinishClickListener;
import renrarex.FinishOrAgreementClickListener;
import renrarex.FinishOrPrivacyClickListener;

/**
 * 界面:设置界面
 */
public class SettingActivity extends BaseActivity implements IMineView {

    public static final int DEFAULT_VALUE = 0;
    public ActivitySettingBinding binding;
    public IMineModel viewModel;

    /**
     * 方法:初始化
     */
    @Override
    public final void initView() {
        //初始化 Mine Model
        MineModel model = new ViewModelProvider(this).get(MineModel.class);
        // Gives the model a reference back to this view; this is a separate step from storing the
        // model in viewModel.
        model.view = this;
        setViewModel(model);
        //根据是否登录刷新界面
        updateLoginVisibility();
        binding.imageView.setOnClickListener(new ActionClickListener(1, this));
        binding.rlAbout.setOnClickListener(new MenuClickListener(1, this));
        binding.rlPermission.setOnClickListener(new NavigationClickListener(this, 1));
        binding.rlReset.setOnClickListener(new ClickAction(1, this));
        binding.rlFeedback.setOnClickListener(new SettingFeedbackClickListener(this));
        binding.rlService.setOnClickListener(new SettingQqClickListener(this));
        binding.rlAgreement.setOnClickListener(new FinishOrAgreementClickListener(this, 1));
        binding.rlPrivacy.setOnClickListener(new FinishOrPrivacyClickListener(this, 1));
        binding.tvCancelAccount.setOnClickListener(new ToggleFinishClickListener(2, this));
        binding.tvLogout.setOnClickListener(new SearchOrSettingClickListener(this, 1));
    }

    @Override
    public final void initListener() {
    }

    /**
     * 方法:加载布局
     */
    @Override
    public final void initData() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 方法:刷新界面
     */
    public final void updateLoginVisibility() {
        // Android visibility 0 is VISIBLE and 4 is INVISIBLE, so when logged out both buttons are
        // hidden but still take up their layout space.
        if (AccountSp.isLogin()) {
            binding.tvLogout.setVisibility(0);
            binding.tvCancelAccount.setVisibility(0);
        } else {
            binding.tvLogout.setVisibility(4);
            binding.tvCancelAccount.setVisibility(4);
        }
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void refreshLoginState() {
        updateLoginVisibility();
    }

    /**
     * Takes Object and casts it to IMineModel, so any value that does not implement IMineModel
     * throws ClassCastException here.
     */
    public final void setViewModel(Object model) {
        viewModel = (IMineModel) model;
    }
}
