/*
 * Shows an about screen. initData inflates the layout and binds its views by hand, then initView
 * fills a fixed version label and sets two click handlers, one of which opens a web page through a
 * view intent. initView reads binding, so it works only after initData has assigned it.
 */
package com.belrerix.com.ui.mine.view;

import DorviNo.AboutOrCaptureClickListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityAboutBinding binding;

    @Override
    public final void initView() {
        binding.imageView.setOnClickListener(new AboutOrCaptureClickListener(this, 0));
        // The version label is a literal, not read from the package, so it must be edited here
        // whenever the version changes.
        binding.textView.setText("版本号：1.0.2");

        // 跳转网页
        binding.appCompatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_VIEW intent lets the system choose an app for the URI, and
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
    }

    @Override
    public final void initData() {
        // 手动绑定视图，缺少必需视图时抛出异常
        View view = getLayoutInflater().inflate(2131427358, null, false);
        // missingId moves to each ID just before that lookup, so the exception names the first
        // absent view; for example, if the first ID is found but the ImageView lookup returns
        // null, the message names the second ID.
        int missingId = 2131231095;
        // Three of the six IDs are only checked for presence; their views are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(view, 2131231095) != null) {
            missingId = 2131231107;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231107);
            if (imageView != null) {
                missingId = 2131231520;
                if (ViewBindings.findChildViewById(view, 2131231520) != null) {
                    missingId = 2131231548;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231548);
                    if (appCompatTextView != null) {
                        missingId = 2131231604;
                        if (ViewBindings.findChildViewById(view, 2131231604) != null) {
                            missingId = 2131231608;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231608);
                            if (textView != null) {
                                // The cast assumes the layout root is a RelativeLayout.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new ActivityAboutBinding(root, imageView, appCompatTextView, textView);
                                setContentView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {

    }
}
