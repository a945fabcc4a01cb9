package com.belrerix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain holder; the constructor allows the same SmartRefreshLayout as both rootLayout and
 * refreshLayout.
 */
public final class FragmentMineItemBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMineItemBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns rootLayout, the view to attach.
    return rootLayout;
  }

}
