/*
 * Holds a LinearLayout root with its TabLayout and ViewPager2 as final fields set once by the
 * constructor from views the caller supplies; getRoot returns the root.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTypeChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTypeChargeBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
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
