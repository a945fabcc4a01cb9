/*
 * Runs the sign-in screen. initData inflates the layout and stretches the window to the full
 * screen width, initListener attaches click handlers and underline styling to that binding, and
 * attemptLogin starts a login through the shared AuthModel once the agreement flag is set.
 * onActivityResult forwards two request codes to the Tencent SDK. The activity also acts as
 * ApiProvider by offering itself as lifecycle owner.
 */
package com.belrerix.com.ui.auth;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityLoginBinding;
import com.belrerix.com.ui.auth.model.AuthModel;
import com.tencent.tauth.Tencent;

import agreement.AgreementChecker;
import app.ui.common.LoadingDialogHelper;
import renrarex.ApiProvider;
import login.AuthApi;
import renrarex.FinishOrAgreementClickListener;
import renrarex.FinishOrPrivacyClickListener;
import renrarex.ToggleFinishClickListener;
import renrarex.LoginCounterCallback;
import renrarex.ActionClickListener;
import renrarex.LoginFlagSetClickListener;
import renrarex.LoginClickListener;
import renrarex.SendSmsClickListener;
import renrarex.MultiNavigateClickListener;
import renrarex.VipClickListener;
import app.qqlogin.QqSdkHelper;

public class LoginActivity extends BaseActivity implements ApiProvider {

    public final static int DEFAULT_VALUE = 0;

    public ActivityLoginBinding binding;
    /**
     * Holds the same AuthModel instance as viewModel, typed as AuthApi for attemptLogin.
     */
    public AuthApi authModel;
    /** The same AuthModel, for the SMS listeners that reach its login API. */
    public AuthModel viewModel;

    public AgreementChecker agreementChecker;

    // 协议同意状态
    public boolean agreed = false;

    @Override
    public final void initViewModel() {
        // ViewModelProvider returns the instance kept across configuration changes, so view is
        // reassigned to the current activity on every call.
        AuthModel model = new ViewModelProvider(this).get(AuthModel.class);
        model.view = this;
        authModel = model;
        viewModel = model;
    }



    @Override
    public final void initData() {
        // 初始化布局
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 配置窗口属性
        Window window = getWindow();
        // 设置填充为0，确保宽度不受内边距影响
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width comes from the display metrics in pixels; together with the zero decor padding the
        // window spans the screen edge to edge.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 设置宽度为屏幕宽度
        window.setAttributes(lp);
    }


    @Override
    public final void initListener() {

        agreementChecker = new AgreementChecker();

        binding.closeButton.setOnClickListener(new FinishOrAgreementClickListener(this, 0));

        binding.separatorView.setOnClickListener(new FinishOrPrivacyClickListener(this, 0));

        binding.ivAgree.setOnClickListener(new ToggleFinishClickListener(0, this));

        binding.timeCounterTextView.setTimeStopListener(new LoginCounterCallback(this));

        binding.llWechatLogin.setOnClickListener(new ActionClickListener(this, 0));

        binding.llQqLogin.setOnClickListener(new LoginFlagSetClickListener(this, 0));

        binding.tvLogin.setOnClickListener(new LoginClickListener(this));

        binding.timeCounterTextView.setOnClickListener(new SendSmsClickListener(this));

        // 下划线并抗锯齿
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvPrivate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.tvAgreement.setOnClickListener(new MultiNavigateClickListener(this, 0));
        binding.tvPrivate.setOnClickListener(new VipClickListener(this, 0));

    }

    /**
     * The two sign-in buttons: true signs in with QQ, false with WeChat.
     */
    public final void setLoginMode(boolean isOneClickLogin) {
        attemptLogin(isOneClickLogin);
    }

    // 统一登录尝试方法
    public final void attemptLogin(boolean isOneClickLogin) {
        // Returns with a toast, before any loading dialog appears, while the agreement has not
        // been accepted.
        if (!agreed) {
            showToast(getString(R.string.error_agreement));
            return;
        }

        LoadingDialogHelper.show(this);

        // True calls login(). False calls loginWithWechat() instead.
        if(isOneClickLogin){
            authModel.login();
        }else {
            authModel.loginWithWechat();
        }
    }

    @Override
    public final void init() {

    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Callers reaching this through ApiProvider get the activity's own lifecycle.
        return this;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 交给 Tencent SDK 处理的请求码
        if (requestCode == 11101) {
            // The first code is routed with the pending listener held by QqSdkHelper; the second
            // is passed with no listener.
            Tencent.onActivityResultData(requestCode,resultCode,data,QqSdkHelper.pendingListener);
        }else if (requestCode== 10103){
            Tencent.onActivityResultData(requestCode,resultCode,data,null);
        }
    }

}
