package com.belrerix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds views for one inflated layout. Both the root and an inner container are RelativeLayouts.
 */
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

    /**
     * rootLayout and relativeLayout share a type, so passing them in the wrong order compiles but
     * makes getRoot return the inner container.
     */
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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
