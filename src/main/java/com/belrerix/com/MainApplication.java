/*
 * Sets up process-wide state at startup. Loading the class sets the default pull-to-refresh header
 * and footer, attachBaseContext installs MultiDex, and onCreate stores the instance in static
 * fields, opens the preference file and calls initLibraries only when privacy consent is stored.
 * initLibraries reads that static instance, so onCreate must run first. It adds a registry item,
 * sets a global flag, sets up the device identity once, then starts crash reporting, the WeChat
 * and QQ SDKs and Sentry.
 */
package com.belrerix.com;

import app.qqlogin.QqSdkHelper;
import app.qqlogin.WeChatHelper;

import registry.Registry;
import registry.RegistryItem;

import flags.GlobalFlags;

import identity.IdentityInit;
import identity.IdentityManager;

import prefs.PreferenceHelper;

import sentryconfig.SentryOptionsConfig;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.widget.loading.LoginOutDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;

public class MainApplication extends Application {
    public static MainApplication instance;
    public static Context appContext;
    public LoginOutDialog loginOutDialog;

    static {
        // Runs once when the class loads, so every SmartRefreshLayout built later gets these
        // defaults unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    // Sets up the third-party SDKs; only called once the user has accepted the privacy terms.
    public static void initLibraries() {
        RegistryItem registryItem = new RegistryItem();
        Registry.INSTANCE.items.add(registryItem);
        GlobalFlags.enabled = true;
        RxFFmpegInvoke.getInstance().setDebug(true);
        MainApplication mainApplication = instance;
        // Double-checked: the outer test skips the lock after the first run, and the inner test
        // stops a thread that waited on the lock from repeating the step.
        if (!IdentityInit.initialized) {
            synchronized (IdentityInit.class) {
                if (!IdentityInit.initialized) {
                    // If onCreate has not set instance yet, this step is skipped, but the flag
                    // below is still set, so it is never retried.
                    if (mainApplication != null) {
                        IdentityManager manager = IdentityManager.Holder.INSTANCE;
                        manager.context = mainApplication;
                        // An ID is requested only when none is stored; TextUtils.isEmpty treats
                        // null as empty too.
                        if (TextUtils.isEmpty(IdentityManager.getStoredId(mainApplication))) {
                            IdentityManager.requestId(mainApplication, manager);
                        }
                    }
                    IdentityInit.initialized = true;
                }
            }
        }
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        WeChatHelper.appId = "YOUR_WECHAT_APP_ID";
        (WeChatHelper.api = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", true))
                .registerApp("YOUR_WECHAT_APP_ID");
        Context context = instance;
        // The file provider authority is the package name plus ".fileprovider", so package p gives
        // p.fileprovider.
        QqSdkHelper.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context,
                context.getPackageName() + ".fileprovider");
        SentryOptionsConfig optionsConfig = new SentryOptionsConfig();
        SentryAndroid.init(instance, new AndroidLogger(), optionsConfig);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Done here, before onCreate, so classes in secondary dex files can load by the time
        // onCreate and initLibraries run.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before initLibraries, which passes instance as the context to each SDK it
        // starts.
        instance = this;
        appContext = this;
        // This is set before the consent check, so preferences work even
        // without consent.
        PreferenceHelper.sharedPreferences = getSharedPreferences("cameraPreferences", Context.MODE_PRIVATE);
        if (UserDataSp.isPrivacyAgree()) {
            initLibraries();
        }
    }
}
