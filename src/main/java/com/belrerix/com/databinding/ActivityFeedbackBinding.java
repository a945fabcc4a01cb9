/*
 * Carries the views of a feedback form: two text inputs, an image, a confirm label and a
 * RelativeLayout root. The constructor only stores the instances it is given, and getRoot returns
 * the root. Whoever builds this binding must find the views and pass them in parameter order.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText editContact;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvSure;

    /**
     * Both EditText parameters share a type, so their order alone decides which becomes
     * editContact. A swap still compiles.
     */
    public ActivityFeedbackBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull EditText editContact,
                                   @NonNull EditText editContent,
                                   @NonNull ImageView imageView,
                                   @NonNull TextView tvSure) {
        // All fields are final, so the bound views stay fixed for the life of the binding; binding
        // other views needs a new instance.
        this.rootLayout = rootLayout;
        this.editContact = editContact;
        this.editContent = editContent;
        this.imageView = imageView;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
