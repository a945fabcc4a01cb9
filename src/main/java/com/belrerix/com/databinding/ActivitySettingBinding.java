package com.belrerix.com.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrerix.com.R;

/**
 * Holds views for one inflated layout with seven RelativeLayout rows. The two TextViews sit
 * between them in field order.
 */
public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    @NonNull
    public final RelativeLayout fourthRelativeLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RelativeLayout fifthRelativeLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RelativeLayout sixthRelativeLayout;

    @NonNull
    public final RelativeLayout seventhRelativeLayout;

    /**
     * Seven RelativeLayout parameters are interleaved with two TextViews. The position of each
     * argument is the only thing tying it to its field, and same-typed swaps compile.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView imageView,
                                  @NonNull RelativeLayout firstRelativeLayout,
                                  @NonNull RelativeLayout secondRelativeLayout,
                                  @NonNull RelativeLayout thirdRelativeLayout,
                                  @NonNull RelativeLayout fourthRelativeLayout,
                                  @NonNull TextView firstTextView,
                                  @NonNull RelativeLayout fifthRelativeLayout,
                                  @NonNull TextView secondTextView,
                                  @NonNull RelativeLayout sixthRelativeLayout,
                                  @NonNull RelativeLayout seventhRelativeLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.firstTextView = firstTextView;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.secondTextView = secondTextView;
        this.sixthRelativeLayout = sixthRelativeLayout;
        this.seventhRelativeLayout = seventhRelativeLayout;
    }

    /**
     * Returns the LinearLayout root, not any of the RelativeLayout rows.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        return new ActivitySettingBinding((LinearLayout) root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.rl_about),
                root.findViewById(R.id.rl_agreement),
                root.findViewById(R.id.rl_permission),
                root.findViewById(R.id.rl_feedback),
                root.findViewById(R.id.tv_cancel_account),
                root.findViewById(R.id.rl_privacy),
                root.findViewById(R.id.tv_logout),
                root.findViewById(R.id.rl_reset),
                root.findViewById(R.id.rl_service));
    }
}
