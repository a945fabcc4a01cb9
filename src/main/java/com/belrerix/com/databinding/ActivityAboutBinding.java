/*
 * Holds four views of an about page and exposes the RelativeLayout as the root. The views are
 * handed in ready-made through the constructor and stored as given, so the caller must look them
 * up and pass them in parameter order. An AppCompatTextView also fits the TextView parameter, so
 * those two arguments can be swapped one way without a compile error.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final TextView textView;

    public ActivityAboutBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull AppCompatTextView appCompatTextView,
                                @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.appCompatTextView = appCompatTextView;
        this.textView = textView;
    }

    /**
     * Returns the RelativeLayout given first to the constructor, not a parent of it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
