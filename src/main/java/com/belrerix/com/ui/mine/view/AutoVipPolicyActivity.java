/*
 * Shows an auto-renewal agreement page in a WebView. initData inflates and installs the binding,
 * after which initView sets a literal title, shows a loading dialog, applies WebView settings and
 * loads a fixed remote page. The nested clients keep followed links in this WebView and close the
 * dialog when loading finishes.
 */
package com.belrerix.com.ui.mine.view;

import DorviNo.AutoVipPolicyCloseListener;

import app.ui.common.LoadingDialogHelper;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityPrivacyBinding;

public class AutoVipPolicyActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0x0;

    public ActivityPrivacyBinding binding;

    @Override
    public final void initView() {

        // The title here is a literal string rather than a string resource.
        binding.textView.setText("自动续费协议");
        binding.imageView.setOnClickListener(new AutoVipPolicyCloseListener(this));
        // The dialog stays visible until onProgressChanged reports 100; nothing else in this file
        // dismisses it.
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
        binding.webView.loadUrl("http://docs-two.example/doc/renewal-agreement.html");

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
            // Returning true means the host handled the request, so the WebView cancels its own
            // navigation and the loadUrl call above loads the page in place.
            return true;
        }
    }

    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final boolean onShowFileChooser(WebView w, ValueCallback<Uri[]> f, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this client has taken the file chooser request.
            return true;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is reported from 0 to 100, so this test matches only completion, which
            // recurs for each page navigated to.
            if (newProgress >= 100){
                LoadingDialogHelper.dismiss();
            }
        }
    }
}
