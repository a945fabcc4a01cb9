/*
 * Keeps the views of a tabbed page: an image, a TabLayout and a ViewPager2 under a RelativeLayout
 * root. The constructor just stores the given instances in final fields, and getRoot returns the
 * root. Nothing here links the tabs to the pager.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityTypeChargeDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each parameter has a distinct type, so an argument passed in the wrong position fails to
     * compile rather than binding silently.
     */
    public ActivityTypeChargeDetailBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull ImageView imageView,
                                           @NonNull TabLayout tabLayout,
                                           @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
