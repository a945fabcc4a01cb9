/*
 * Holds a RelativeLayout root with its TabLayout and ViewPager2 as final fields set once by the
 * constructor from views the caller has already found; getRoot returns the root.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCustomBinding(@NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
