/*
 * Groups the views of an album detail screen: a back image, cover and background images, a
 * SmartRefreshLayout, a RecyclerView and three text views, all under a RelativeLayout root.
 * inflate builds the layout without a parent and looks up each child by id. It then passes the
 * children to the constructor in a fixed order, and the constructor stores them in final fields.
 * getRoot then returns the inflated RelativeLayout.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrerix.com.R;

public final class ActivityAlbumDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAlbumCover;

    @NonNull
    public final ImageView ivAlbumBg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAlbumTitle;

    @NonNull
    public final TextView tvAlbumContent;

    @NonNull
    public final TextView tvAlbumCount;

    /**
     * Three ImageView and three TextView parameters sit side by side, so two of the same type can
     * trade places without a compile error. The order here must stay in step with the lookups in
     * inflate.
     */
    public ActivityAlbumDetailBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull ImageView ivBack,
                                      @NonNull ImageView ivAlbumCover,
                                      @NonNull ImageView ivAlbumBg,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TextView tvAlbumTitle,
                                      @NonNull TextView tvAlbumContent,
                                      @NonNull TextView tvAlbumCount) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivAlbumCover = ivAlbumCover;
        this.ivAlbumBg = ivAlbumBg;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvAlbumContent = tvAlbumContent;
        this.tvAlbumCount = tvAlbumCount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own top view comes back
        // detached. Its layout parameters from the XML are not resolved against any parent at this
        // point.
        View root = inflater.inflate(R.layout.activity_album_detail, null, false);
        // The root must be a RelativeLayout, or the cast throws ClassCastException. Each id must
        // exist in the layout, because findViewById yields null for a missing one and nothing here
        // checks it. Each found view is cast to its parameter's type, so a view of another class
        // under that id throws ClassCastException.
        return new ActivityAlbumDetailBinding((RelativeLayout) root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_album_cover),
                root.findViewById(R.id.iv_album_bg),
                root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.tv_album_title),
                root.findViewById(R.id.tv_album_content),
                root.findViewById(R.id.tv_album_count));
    }
}
