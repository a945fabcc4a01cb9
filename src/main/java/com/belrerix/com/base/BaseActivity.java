/*
 * Base activity whose final onCreate makes the status bar translucent, picks a light status bar
 * mode by API level or by probing the device, pushes the activity onto the shared ActivityStack,
 * creates a RingtoneHelper, and then runs the setup hooks in a fixed order. Subclasses can change
 * startup only through those hooks, since onCreate cannot be overridden. onDestroy removes the
 * same instance from the stack.
 */
package com.belrerix.com.base;

import common.ActivityStack;

import ringtone.RingtoneHelper;

import app.util2.StatusBarUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the stack registration, so it stays null until onCreate has run.
     */
    public RingtoneHelper activityHelper;

    public final void showToast(String msg) {
        // Null or empty messages are dropped, so callers need no check of their own.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup contentView = (ViewGroup) window.findViewById(android.R.id.content);

        // This child exists only if a layout was set before this point. The hooks that could set
        // one run later, so with no layout yet the insets step is skipped.
        View childView = contentView.getChildAt(0);
        if (childView != null) {
            ViewCompat.setFitsSystemWindows(childView, false);
            ViewCompat.requestApplyInsets(childView);
        }

        // API 23 and up always uses mode 3. Below that, the mode is 0 on a device whose build.prop
        // has any of the three MIUI keys, and 1 where Build has a hasSmartBar method. Otherwise a
        // light gray status bar color is set.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setLightStatusBar(this, 3);
        } else {
            boolean result;
            // 通过 build.prop 判断是否为 MIUI
            try {
                Properties properties = new Properties();
                File buildProp = new File(Environment.getRootDirectory(), "build.prop");
                // A missing or unreadable build.prop throws IOException, and the device is then
                // treated as not MIUI.
                properties.load(SentryFileInputStream.Factory.create(new FileInputStream(buildProp), buildProp));
                result = properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null;
            } catch (final IOException e) {
                result = false;
            }
            if (result) {
                StatusBarUtils.setLightStatusBar(this, 0);
            } else {
                // 判断是否存在 Build.hasSmartBar()
                boolean hasMenuKey = false;
                try {
                    // getMethod throws when hasSmartBar does not exist, so the flag becomes true
                    // only when the lookup succeeds.
                    Method getSmartBarHeight = Build.class.getMethod("hasSmartBar");
                    if (getSmartBarHeight != null) {
                        hasMenuKey = true;
                    }
                } catch (final Exception e) {
                    hasMenuKey = false;
                }
                if (hasMenuKey) {
                    StatusBarUtils.setLightStatusBar(this, 1);
                } else {
                    //设置状态栏颜色(浅灰色)
                    window.setStatusBarColor(0xFFCCCCCC);
                }
            }
        }

        ActivityStack.getInstance();
        // The static stack is created lazily here, so onDestroy can rely on it being non-null.
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = new Stack<>();
        }
        ActivityStack.activityStack.add(this);

        activityHelper = new RingtoneHelper(this);

        // initViewModel runs first: screens build their model or presenter there for the hooks below.
        initViewModel();
        // initData is the only abstract hook; the others default to empty bodies, so a subclass
        // overrides only the steps it needs.
        initData();
        initView();
        initListener();
        initEvents();
        init();
    }

    public void initViewModel() {
    }

    public void initView() {
    }

    public abstract void initData();

    public void initListener() {
    }

    public void initEvents() {
    }

    public void init() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance();
        ActivityStack.activityStack.remove(this);
    }
}
