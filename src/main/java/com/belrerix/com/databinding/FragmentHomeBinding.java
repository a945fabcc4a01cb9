/*
 * Holds the views of a home screen as final fields, all set once by a constructor that takes eight
 * views from the caller. The nav layout is stored under two fields, and getRoot returns the
 * LinearLayout root.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Callers build it only through the constructor, passing every view themselves.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout navLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /** navLayout under the name HomeFragment reads. */
  @NonNull
  public final RelativeLayout menuLayout;

  public FragmentHomeBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout navLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.navLayout = navLayout;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // Same object as navLayout, so a change made through either field reaches one view; there is
    // no separate menu view.
    this.menuLayout = navLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The LinearLayout passed first to the constructor, not headerLayout or contentLayout.
    return rootLayout;
  }

}
