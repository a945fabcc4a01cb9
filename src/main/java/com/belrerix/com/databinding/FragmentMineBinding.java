/*
 * Binds the fragment_mine layout. inflate inflates it with no parent, looks up ten child views by
 * id, passes them with the LinearLayout root to the constructor, and then fills vipHint from one
 * more lookup. vipHint is not final and is not a constructor parameter, so a binding built
 * directly through the constructor leaves it null until a caller assigns it.
 */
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
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvMyVoice;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipAction;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMineBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSetting, @NonNull TextView tvVipState, @NonNull TextView tvMyVoice,
      @NonNull RelativeLayout headerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvUserId, @NonNull TextView tvName, @NonNull TextView tvVipAction,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.tvVipState = tvVipState;
    this.tvMyVoice = tvMyVoice;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.tvUserId = tvUserId;
    this.tvName = tvName;
    this.tvVipAction = tvVipAction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The LinearLayout root, which the caller must attach itself since inflate gives it no parent.
    return rootLayout;
  }


  /**
   * The "become a member" hint under the header, shown while the user is not a member.
   */
  public View vipHint;

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied and nothing is attached;
    // the caller decides where the returned root goes.
    View root = inflater.inflate(R.layout.fragment_mine, null, false);
    FragmentMineBinding binding = new FragmentMineBinding((LinearLayout) root,
        root.findViewById(R.id.iv_avatar), root.findViewById(R.id.iv_setting),
        root.findViewById(R.id.tv_vip_state), root.findViewById(R.id.tv_my_voice),
        root.findViewById(R.id.rl_header), root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.tv_user_id), root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_vip_action), root.findViewById(R.id.viewPager));
    // Assigned after construction because the constructor has no slot for it; findViewById gives
    // null when the layout holds no view with that id.
    binding.vipHint = root.findViewById(R.id.vip_hint);
    return binding;
  }
}
