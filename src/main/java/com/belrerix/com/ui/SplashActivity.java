/*
 * Runs the launch screen: initViewModel makes this activity's UserDataModel the presenter and sets
 * this activity as its view, so initViewModel must run before init. initData inflates the splash
 * layout and throws unless every expected child view is present. getRepository shows the privacy
 * dialog until the user has agreed, then calls navigateToMain. navigateToMain opens MainActivity
 * only when a device OAID is stored; otherwise it posts a delayed retry to the main-thread
 * handler, and onDestroy clears that handler.
 */
package com.belrerix.com.ui;

import app.contact.ui.PrivacyPolicyDialog;
import app.ui.StartupTask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.auth.model.UserDataModel;
import com.umeng.analytics.MobclickAgent;

import login.LoginPresenter;
import renrarex.LoginRepositoryProvider;

import util.AppManager;

/**
 * 启动页 Activity
 * <p>
 * 启动流程：隐私合规检查 → 未同意时弹出隐私弹窗 → 跳转 MainActivity。
 * 设备 OAID 尚未获取时延迟后重试。
 * </p>
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity implements LoginRepositoryProvider {

    /**
     * Set only through setPresenter, which initViewModel calls; init dereferences it, so it is
     * null and init throws if initViewModel has not run first.
     */
    public LoginPresenter presenter;
    /**
     * Bound to the main looper so the delayed OAID retry runs on the UI thread; every task posted
     * here is removed in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String statusText;
    public static final int DEFAULT_FLAG = 0;
    public int retryCount = 0;

    // ==================== 初始化 ====================

    /**
     * 绑定 MVVM ViewModel
     */
    @Override
    public final void initViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so a configuration change
        // returns the same instance; reassigning view each time keeps it pointing at the current
        // activity.
        UserDataModel userDataModel = new ViewModelProvider(this).get(UserDataModel.class);
        userDataModel.view = this;
        setPresenter(userDataModel);
    }

    /**
     * 加载启动页布局，并校验布局中必需的子视图，缺失时抛出异常
     */
    @Override
    public final void initData() {
        // Inflated with no parent and not attached, so nothing is shown until every required child
        // has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId always holds the id currently being looked up and advances only after that
        // view is found, so on failure it names the first absent child.
        int missingId = 2131231072;
        if (ViewBindings.findChildViewById(view, 2131231072) != null) {
            missingId = 2131231409;
            if (ViewBindings.findChildViewById(view, 2131231409) != null) {
                missingId = 2131231410;
                if (ViewBindings.findChildViewById(view, 2131231410) != null) {
                    missingId = 2131231411;
                    if (ViewBindings.findChildViewById(view, 2131231411) != null) {
                        missingId = 2131231412;
                        if (ViewBindings.findChildViewById(view, 2131231412) != null) {
                            missingId = 2131231601;
                            if (ViewBindings.findChildViewById(view, 2131231601) != null) {
                                missingId = 2131231630;
                                if (ViewBindings.findChildViewById(view, 2131231630) != null) {
                                    missingId = 2131231636;
                                    if (ViewBindings.findChildViewById(view, 2131231636) != null) {
                                        // Reached only when all eight ids were found; the root is
                                        // cast to ConstraintLayout, so any other root type throws
                                        // ClassCastException here.
                                        setContentView((ConstraintLayout) view);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the id, which makes the exception
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ==================== 核心启动流程 ====================

    /**
     * 由 Presenter 开始初始化
     */
    @Override
    public final void init() {
        presenter.init();
    }

    /**
     * 获取 {@link androidx.lifecycle.LifecycleOwner} 实例
     *
     * @return {@link SplashActivity}
     */
    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /** 初始化事件监听（预留） */
    @Override
    public final void initListener() {
    }

    // ==================== MVVM Presenter ====================

    public final void setPresenter(Object presenter) {
        // Any object that is not a LoginPresenter throws ClassCastException here, so the view
        // model passed in must implement it.
        this.presenter = (LoginPresenter) presenter;
    }

    /**
     * 未同意隐私协议时弹出隐私弹窗，否则直接进入主页
     */
    @Override
    public final void getRepository() {
        // The agreement flag is read from UserDataSp on every call, so a user who has already
        // agreed goes straight to navigateToMain with no dialog.
        if (!UserDataSp.isPrivacyAgree()) {
            // Only onAgree is implemented here, and it is the only path from the dialog to
            // navigateToMain.
            new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.PrivacyDialogCallback() {
                @Override
                public void onAgree() {
                    navigateToMain();
                }
            });
        }else{
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Navigation waits for a device OAID. While none is stored, StartupTask runs after 400 ms
        // on the main looper; it counts attempts in retryCount and opens the main screen itself.
        boolean hasOaid = false;
        // TextUtils.isEmpty treats both null and "" as no OAID, and either one leads to the
        // delayed retry instead of navigation.
        if (!TextUtils.isEmpty(UserDataSp.getDeviceOAID())) {
            hasOaid = true;
        }else{
            // OAID 尚未获取，延迟后重试
            handler.postDelayed(() -> {
                // StartupTask gathers the device ids and the OAID and retries on its own.
                new StartupTask(0, this).run();
            },400);
        }
        // hasOaid is true only when the stored OAID was non-empty; the Umeng event below records
        // the OAID state at the moment the main screen opens.
        if (hasOaid) {
            if (!TextUtils.isEmpty(UserDataSp.getDeviceOAID())) {
                MobclickAgent.onEvent(this,"user_have_oaid");
            }else{
                MobclickAgent.onEvent(this,"user_have_not_oaid");
            }
            // The main screen starts first, then this activity is removed from AppManager and
            // finished, so Back does not return to the splash.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            AppManager.finishActivity(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // A splash left while it waits for the OAID drops its pending retries.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
