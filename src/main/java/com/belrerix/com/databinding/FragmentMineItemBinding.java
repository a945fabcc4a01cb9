/*
 * Binds fragment_mine_item, whose root SmartRefreshLayout serves as both rootLayout and
 * refreshLayout. inflate optionally adds the root to parent, looks up the recycler view,
 * constructs the binding and then fills the non-final progressBar field.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrerix.com.R;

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
    return rootLayout;
  }


  /**
   * The loading bar over the list; hidden until a loader shows it.
   */
  public ProgressBar progressBar;

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing root twice makes rootLayout and refreshLayout the same view.
    FragmentMineItemBinding binding = new FragmentMineItemBinding((SmartRefreshLayout) root,
        (SmartRefreshLayout) root, root.findViewById(R.id.recyclerView));
    // Set after construction because the constructor does not take it; a binding built directly
    // leaves progressBar null.
    binding.progressBar = root.findViewById(R.id.progressBar);
    return binding;
  }
}
