/*
 * Shows an agreement page in a WebView. initData inflates and installs the binding, then initView
 * sets the title, shows a loading dialog, configures the WebView and loads a fixed remote page.
 * The two nested clients keep followed links in the same WebView and close the dialog once
 * progress reaches 100.
 */
package com.belrerix.com.ui.mine.view;

import app.ui.common.LoadingDialogHelper;
import DorviNo.AgreementOrCaptureClickListener;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityPrivacyBinding;

public class AgreementActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityPrivacyBinding binding;

    @Override
    public final void initView() {
        binding.textView.setText(2131755315);
        binding.imageView.setOnClickListener(new AgreementOrCaptureClickListener(this, 0));
        // In this file the dialog is closed only by ProgressChromeClient, when progress reaches
        // 100.
        LoadingDialogHelper.show(this);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowFileAccess( false);

        //加载分享网页地址
        binding.webView.loadUrl("http://www.docs-one.example/doc/agreement.html");

        //设置请求拦截
        binding.webView.setWebViewClient(new UrlWebViewClient());

        // 设置WebChromeClient
        binding.webView.setWebChromeClient(new ProgressChromeClient());

    }

    @Override
    public final void initData() {

        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());

        setContentView(binding.rootView);
    }

    @Override
    public final void initListener() {

    }

    public static final class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 当点击WebView中的超链接时，用当前WebView来刷新页面
            view.loadUrl(url);
            // Returning true tells the WebView the app handled the URL, so its own load is dropped
            // and only the loadUrl above runs.
            return true;
        }
    }

    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final boolean onShowFileChooser(WebView w, ValueCallback<Uri[]> f, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client takes over the file picker
            // request.
            return true;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100, so this fires when a load completes, and each later
            // navigation that completes calls dismiss again.
            if (newProgress >= 100){
                LoadingDialogHelper.dismiss();
            }
        }
    }
}
