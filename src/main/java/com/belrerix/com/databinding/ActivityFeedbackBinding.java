package com.belrerix.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views for one inflated layout, including two text inputs.
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The same views under the names the screen and its submit listener use: the submit text
     * (textView), the content input (secondEditText) and the contact input (firstEditText).
     */
    @NonNull
    public final TextView submitButton;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText contactEdit;

    /**
     * Both EditText parameters share a type, so their order alone decides which becomes
     * firstEditText. A swap still compiles.
     */
    public ActivityFeedbackBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull EditText firstEditText,
                                   @NonNull EditText secondEditText,
                                   @NonNull ImageView imageView,
                                   @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.textView = textView;
        this.submitButton = textView;
        this.contentEdit = secondEditText;
        this.contactEdit = firstEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
