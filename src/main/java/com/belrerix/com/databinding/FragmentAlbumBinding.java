/*
 * Binds the fragment_album layout. inflate inflates it without attaching, adds it to parent only
 * on request, then looks up the refresh layout and recycler view by id and hands them with the
 * LinearLayout root to the constructor, whose root getRoot returns.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrerix.com.R;

/**
 * Holds views already looked up by the caller, or by inflate.
 */
public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAlbumBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }


  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than parent, so the
    // cast to LinearLayout below applies to the layout's own root.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentAlbumBinding((LinearLayout) root,
        root.findViewById(R.id.refreshLayout),
        root.findViewById(R.id.recyclerView));
  }
}
