/*
 * Binds fragment_home_item, whose root is itself a SmartRefreshLayout. inflate casts that root,
 * looks up the recycler view among its children and builds the binding; if the child is absent it
 * throws NullPointerException carrying the resource name of the missing id.
 */
package com.belrerix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrerix.com.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /** The root under the name the list fragments read. */
  @NonNull
  public final SmartRefreshLayout rootView;

  public FragmentHomeItemBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Nothing is ever attached to parent here; parent only supplies layout parameters while
    // inflating, and may be null.
    View rootView = inflater.inflate(R.layout.fragment_home_item, parent, false);
    // The root view itself is the refresh layout
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    // The labeled block lets a failed lookup record its id and break out to the shared error path
    // below, while a successful lookup returns from inside the block.
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131231353);
      if (recyclerView == null) {
        id = 2131231353;
        break missingId;
      }

      // rootView and refreshLayout are the same object, so rootLayout, refreshLayout and rootView
      // all end up referring to one view.
      return new FragmentHomeItemBinding((SmartRefreshLayout) rootView, refreshLayout,
          recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
