package com.belrerix.com.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.belrerix.com.R;

/**
 * Plain holder for eleven views stored exactly as passed; there is no null check here.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same-typed parameters (two ImageViews, five TextViews) are easy to swap. The compiler cannot
   * catch a wrong order, so keep it matching the fields.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RelativeLayout headerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootLayout is the single view callers attach; the rest are reached through fields.
    return rootLayout;
  }


  /**
   * The "become a member" hint under the header, shown while the user is not a member.
   */
  public View vipHint;

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_mine, null, false);
    FragmentMineBinding binding = new FragmentMineBinding((LinearLayout) root,
        root.findViewById(R.id.iv_avatar), root.findViewById(R.id.iv_setting),
        root.findViewById(R.id.tv_vip_state), root.findViewById(R.id.tv_my_voice),
        root.findViewById(R.id.rl_header), root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.tv_user_id), root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_vip_action), root.findViewById(R.id.viewPager));
    binding.vipHint = root.findViewById(R.id.vip_hint);
    return binding;
  }
}
