/*
 * Binds a settings screen: an image found under iv_back, seven RelativeLayout rows and two
 * TextView actions, under a LinearLayout root. inflate builds the layout without a parent and
 * looks up ten children by id. It passes them, with the root cast to LinearLayout, to the
 * constructor in parameter order. getRoot then returns that root.
 */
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

public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAgreement;

    @NonNull
    public final RelativeLayout rlPermission;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final RelativeLayout rlReset;

    @NonNull
    public final RelativeLayout rlService;

    /**
     * Seven RelativeLayout parameters are interleaved with two TextViews. Any two RelativeLayouts
     * can be swapped without a compile error, so this order must stay in step with the lookups in
     * inflate.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView imageView,
                                  @NonNull RelativeLayout rlAbout,
                                  @NonNull RelativeLayout rlAgreement,
                                  @NonNull RelativeLayout rlPermission,
                                  @NonNull RelativeLayout rlFeedback,
                                  @NonNull TextView tvCancelAccount,
                                  @NonNull RelativeLayout rlPrivacy,
                                  @NonNull TextView tvLogout,
                                  @NonNull RelativeLayout rlReset,
                                  @NonNull RelativeLayout rlService) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.rlAbout = rlAbout;
        this.rlAgreement = rlAgreement;
        this.rlPermission = rlPermission;
        this.rlFeedback = rlFeedback;
        this.tvCancelAccount = tvCancelAccount;
        this.rlPrivacy = rlPrivacy;
        this.tvLogout = tvLogout;
        this.rlReset = rlReset;
        this.rlService = rlService;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied until it is
        // attached somewhere. The view returned is the layout's root itself.
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        // The id iv_back feeds the field imageView, and every other id matches its field's name.
        // Each id must exist in the layout, because findViewById returns null for a missing one
        // and nothing here checks it. Each found view must be of its parameter's class, or the
        // generic cast throws ClassCastException.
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
