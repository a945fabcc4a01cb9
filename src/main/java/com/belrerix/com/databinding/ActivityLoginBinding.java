/*
 * Binds the views of a phone-and-code login screen: an agreement image, a logo, two login-option
 * rows, several text views, a LoginTimeCounterTextView and a separator. inflate builds the layout
 * with no parent and looks up eleven children by id. It passes them with the root to the
 * constructor, then fills closeButton separately before returning. closeButton is the only field
 * that is neither final nor passed to the constructor. A binding created through the constructor
 * directly leaves it null.
 */
package com.belrerix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrerix.com.R;
import com.belrerix.com.widget.LoginTimeCounterTextView;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final LinearLayout llQqLogin;

    @NonNull
    public final LinearLayout llWechatLogin;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final LoginTimeCounterTextView timeCounterTextView;

    @NonNull
    public final View separatorView;

    /** The close control above the form (set by inflate). */
    public View closeButton;

    /**
     * Parameter order must match the lookups in inflate. The two EditTexts, two ImageViews, two
     * LinearLayout rows and three TextViews can each be swapped among themselves without a compile
     * error.
     */
    public ActivityLoginBinding(@NonNull LinearLayout rootLayout,
                                @NonNull EditText etPhone,
                                @NonNull EditText etCode,
                                @NonNull ImageView ivAgree,
                                @NonNull ImageView logoImageView,
                                @NonNull LinearLayout llQqLogin,
                                @NonNull LinearLayout llWechatLogin,
                                @NonNull TextView tvAgreement,
                                @NonNull TextView tvLogin,
                                @NonNull TextView tvPrivate,
                                @NonNull LoginTimeCounterTextView timeCounterTextView,
                                @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.ivAgree = ivAgree;
        this.logoImageView = logoImageView;
        this.llQqLogin = llQqLogin;
        this.llWechatLogin = llWechatLogin;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvPrivate = tvPrivate;
        this.timeCounterTextView = timeCounterTextView;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned view is the layout's detached root, which
        // must be a LinearLayout for the cast that follows.
        View root = inflater.inflate(R.layout.activity_login, null, false);
        // Some ids differ from their field names: iv_logo feeds logoImageView, tv_send feeds
        // timeCounterTextView, and view_separator feeds separatorView. Renaming either side means
        // checking the other. The view under tv_send must be a LoginTimeCounterTextView, or the
        // inferred cast throws ClassCastException. Each id must exist in this layout, since
        // findViewById returns null for a missing one.
        ActivityLoginBinding binding = new ActivityLoginBinding((LinearLayout) root,
                root.findViewById(R.id.et_phone),
                root.findViewById(R.id.et_code),
                root.findViewById(R.id.iv_agree),
                root.findViewById(R.id.iv_logo),
                root.findViewById(R.id.ll_qq_login),
                root.findViewById(R.id.ll_wechat_login),
                root.findViewById(R.id.tv_agreement),
                root.findViewById(R.id.tv_login),
                root.findViewById(R.id.tv_private),
                root.findViewById(R.id.tv_send),
                root.findViewById(R.id.view_separator));
        // Looked up only after construction because the constructor has no slot for it. If
        // iv_close is absent, findViewById returns null and closeButton stays null, so callers
        // should test it before use.
        binding.closeButton = root.findViewById(R.id.iv_close);
        return binding;
    }

    /**
     * Only rootLayout is returned here, not llQqLogin or llWechatLogin, even though
     * they share its type.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
