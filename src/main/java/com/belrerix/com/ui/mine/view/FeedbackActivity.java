/*
 * Feedback form screen that also acts as the view for a presenter. initData inflates the layout
 * and binds its views by hand, and initView fetches FeedbackModel, links it back to this activity
 * and keeps it as the presenter. initListener then wires the back image and the submit text; it
 * reads binding, so initData must run before it.
 */
package com.belrerix.com.ui.mine.view;

import app.ui.callback.ActionClickListener;

import presenter.FeedbackPresenter;

import presenter.FeedbackView;

import DorviNo.SwitchClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.databinding.ActivityFeedbackBinding;
import com.belrerix.com.ui.mine.model.FeedbackModel;

public class FeedbackActivity extends BaseActivity implements FeedbackView {

    public static final int DEFAULT_VALUE = 0;

    public FeedbackPresenter model;

    public ActivityFeedbackBinding binding;

    @Override
    public final void initView() {
        // ViewModelProvider(this) scopes the model to this activity, so a recreated activity gets
        // the same instance, and resetting view points that instance at the newest activity.
        FeedbackModel feedbackModel = new ViewModelProvider(this).get(FeedbackModel.class);
        feedbackModel.view = this;
        // The model is stored as a FeedbackPresenter, so FeedbackModel must be of that type for
        // this to compile.
        model = feedbackModel;

    }

    @Override
    public final void initData() {
        // 手动绑定视图，缺少必需视图时抛出异常
        View view = getLayoutInflater().inflate(2131427360, null, false);
        // missingId advances to each ID before its lookup, so the thrown message names the first
        // view that was absent; for example, if both EditTexts are found but the ImageView is not,
        // it names the third ID.
        int missingId = 2131231000;
        EditText editContact = (EditText) ViewBindings.findChildViewById(view, 2131231000);
        if (editContact != null) {
            missingId = 2131231001;
            EditText editContent = (EditText) ViewBindings.findChildViewById(view, 2131231001);
            if (editContent != null) {
                missingId = 2131231107;
                ImageView imageView = ViewBindings.findChildViewById(view, 2131231107);
                if (imageView != null) {
                    missingId = 2131231599;
                    TextView tvSure = ViewBindings.findChildViewById(view, 2131231599);
                    if (tvSure != null) {
                        missingId = 2131231604;
                        // These last two IDs are only checked for presence; their views are not
                        // kept in the binding.
                        if (ViewBindings.findChildViewById(view, 2131231604) != null) {
                            missingId = 2131231661;
                            if (ViewBindings.findChildViewById(view, 2131231661) != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new ActivityFeedbackBinding(root, editContact, editContent, imageView, tvSure);
                                setContentView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListener() {
        binding.imageView.setOnClickListener(new SwitchClickListener(0, this));

        // 提交按钮绑定事件
        binding.tvSure.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final void init() {

    }

    /**
     * Satisfies FeedbackView by returning this activity as the lifecycle owner.
     */
    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
