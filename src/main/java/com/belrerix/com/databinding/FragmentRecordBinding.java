/*
 * Binds fragment_record. inflate inflates the layout without attaching it, then looks in turn for
 * the main_empty image, the refresh layout and the recycler view. The first one absent ends the
 * lookup and its resource name goes into a NullPointerException; when all three are found they go
 * with the RelativeLayout root to the constructor, which also stores that root as rootView.
 */
package com.belrerix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrerix.com.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /** The root under the name the list pages read it by (the same view as rootLayout). */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRecordBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.rootView = rootLayout;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout parameters here; the result is never attached to it.
    View rootView = inflater.inflate(R.layout.fragment_record, parent, false);

    int id;
    // Each failed lookup stores its id and breaks to the shared error path; only the return inside
    // the block skips that path.
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.main_empty);
      if (imageView == null) {
        id = R.id.main_empty;
        break missingId;
      }

      // Reached only after the image is found, so when several views are absent the error names
      // the first in this order.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131231353);
      if (recyclerView == null) {
        id = 2131231353;
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be that type.
      return new FragmentRecordBinding((RelativeLayout) rootView, imageView, refreshLayout,
          recyclerView);
    }
    // getResourceName gives the package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
