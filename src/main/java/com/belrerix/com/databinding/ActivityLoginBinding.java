package com.belrerix.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrerix.com.widget.LoginTimeCounterTextView;

/**
 * Holds views for one inflated layout. The root and two inner containers are all LinearLayouts.
 */
public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final LoginTimeCounterTextView timeCounterTextView;

    @NonNull
    public final View separatorView;

    /**
     * Twelve positional parameters repeat types: two EditText, two ImageView, two LinearLayout and
     * three TextView. Order must match the fields, since a swap between same-typed ones compiles
     * silently.
     */
    public ActivityLoginBinding(@NonNull LinearLayout rootLayout,
                                @NonNull EditText firstEditText,
                                @NonNull EditText secondEditText,
                                @NonNull ImageView imageView,
                                @NonNull ImageView logoImageView,
                                @NonNull LinearLayout firstLinearLayout,
                                @NonNull LinearLayout secondLinearLayout,
                                @NonNull TextView firstTextView,
                                @NonNull TextView secondTextView,
                                @NonNull TextView thirdTextView,
                                @NonNull LoginTimeCounterTextView timeCounterTextView,
                                @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.logoImageView = logoImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.timeCounterTextView = timeCounterTextView;
        this.separatorView = separatorView;
    }

    /**
     * Only rootLayout is returned here, not firstLinearLayout or secondLinearLayout, even though
     * they share its type.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
