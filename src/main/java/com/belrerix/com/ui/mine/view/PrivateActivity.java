/*
 * Shows the privacy policy page in a WebView inside the activity. initData inflates the layout,
 * and initView then uses that binding to set the title and the back listener, show a loading
 * dialog and set up and load the page. The dialog stays open until PrivateChromeClient sees
 * progress reach 100.
 */
package com.belrerix.com.ui.mine.view;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.common.LoadingDialogHelper;
import ralnelin.SwitchClickListener;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityPrivacyBinding;

public class PrivateActivity extends BaseActivity {

    public ActivityPrivacyBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Uses binding, so it relies on initData having run before it.
     */
    @Override
    public final void initView() {
        //先设置标题
        binding.textView.setText(2131755316);

        //设置图标点击事件
        binding.imageView.setOnClickListener(new SwitchClickListener(this, 2));

        //显示对话框
        LoadingDialogHelper.show(this);

        //获取设置项
        WebSettings webSettings = binding.webView.getSettings();
        //关闭文件访问
        webSettings.setAllowFileAccess(false);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置浏览器开启图片加载
        webSettings.setLoadsImagesAutomatically(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(false);
        // With wide viewport off, overview mode fits the page to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //不可访问文件
        webSettings.setAllowFileAccess(false);

        //加载URL
        binding.webView.loadUrl("http://www.docs.example/doc/privacy.html");

        //设置Web客户端
        binding.webView.setWebViewClient(new PrivateWebViewClient());
        binding.webView.setWebChromeClient(new PrivateChromeClient());
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    public static final class PrivateWebViewClient extends WebViewClient {

        /**
         * Every link is loaded in this same WebView and true is returned, so no outside browser is
         * launched.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }


    /**
     * 内部类:Web客户端
     */
    public final class PrivateChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (newProgress == 100) {
                LoadingDialogHelper.dismiss();
            }
        }

        /**
         * Returns true without calling filePathCallback, so the page's file inputs never open a
         * chooser.
         */
        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }
    }
}
