/*
 * Binds a tabbed detail page: a back image, a header RelativeLayout, a title TextView, a TabLayout
 * and a ViewPager2 under a RelativeLayout root. inflate looks up five children through
 * ViewBindings.findChildViewById and passes them straight to the constructor. The constructor also
 * stores the title a second time as titleView. getRoot returns the inflated root.
 */
package com.belrerix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrerix.com.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTypeDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ViewPager2 viewPager;

    /** The title under the name the activity reads. */
    @NonNull
    public final TextView titleView;

    public ActivityTypeDetailBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull ImageView imageView,
                                     @NonNull RelativeLayout relativeLayout,
                                     @NonNull TabLayout tabLayout,
                                     @NonNull TextView textView,
                                     @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
        // titleView receives the same TextView object as textView, so text set through either name
        // shows in one view.
        this.titleView = textView;
    }

    @NonNull
    public static ActivityTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the detached layout root is returned and must be a
        // RelativeLayout for the cast below.
        View root = inflater.inflate(R.layout.activity_type_detail, null, false);
        // findChildViewById returns null when no child carries the id, and these results go into
        // the constructor unverified, so every id must exist in this layout. The order must match
        // the constructor: iv_back feeds imageView, rl_type_header feeds relativeLayout, and
        // tv_title feeds textView.
        return new ActivityTypeDetailBinding((RelativeLayout) root,
                ViewBindings.findChildViewById(root, R.id.iv_back),
                ViewBindings.findChildViewById(root, R.id.rl_type_header),
                ViewBindings.findChildViewById(root, R.id.tab_layout),
                ViewBindings.findChildViewById(root, R.id.tv_title),
                ViewBindings.findChildViewById(root, R.id.viewPager));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
