/*
 * Shows a guide page in a WebView. initData inflates and installs the binding, then initView sets
 * the title from a string resource, shows a loading dialog, applies WebView settings and loads a
 * fixed remote page. The nested clients keep links inside this WebView and dismiss the dialog when
 * a load completes, and initView relies on initData having set binding first.
 */
package com.belrerix.com.ui.mine.view;

import DorviNo.GuideFinishListener;

import app.ui.common.LoadingDialogHelper;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityPrivacyBinding;

public class GuideActivity extends BaseActivity {
    public final static int DEFAULT_VALUE = 0;

    public ActivityPrivacyBinding binding;

    @Override
    public final void initView() {
        binding.textView.setText(2131755317);
        binding.imageView.setOnClickListener(new GuideFinishListener(this));
        // The dialog is paired with the dismiss in ProgressChromeClient; no other code here hides
        // it.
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
        binding.webView.loadUrl("https://note.youdao.com/ynoteshare/index.html?id=d9794ab19be62e3b9a3084ba9b4ce582&type=note&_time=1668245090307");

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
            // Returning true after loadUrl makes the WebView drop its own pending navigation in
            // favour of this call.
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
            // Progress peaks at 100, so testing for equality matches the same completion point as
            // a >= test would.
            if (newProgress == 100){
                LoadingDialogHelper.dismiss();
            }
        }
    }
}
