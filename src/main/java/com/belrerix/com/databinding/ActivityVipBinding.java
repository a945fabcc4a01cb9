package com.belrerix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views for one inflated layout with four ImageViews, two inner RelativeLayouts and a list.
 */
public final class ActivityVipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView fourthImageView;

    /**
     * The same views under the names the pay-channel listeners use: the Alipay row
     * (firstRelativeLayout), the WeChat tick (thirdImageView) and the Alipay tick
     * (firstImageView).
     */
    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView autoRenewIcon;

    @NonNull
    public final ImageView autoRenewTick;

    /**
     * Four ImageView parameters are split around the layouts and list. fourthImageView comes last,
     * and same-typed swaps compile silently.
     */
    public ActivityVipBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull ImageView firstImageView,
                              @NonNull ImageView secondImageView,
                              @NonNull ImageView thirdImageView,
                              @NonNull RelativeLayout firstRelativeLayout,
                              @NonNull RelativeLayout secondRelativeLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull ImageView fourthImageView) {
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.recyclerView = recyclerView;
        this.fourthImageView = fourthImageView;
        this.thirdRelativeLayout = firstRelativeLayout;
        this.imageOne = thirdImageView;
        this.imageTwo = firstImageView;
        this.autoRenewIcon = thirdImageView;
        this.autoRenewTick = firstImageView;
    }

    /**
     * Returns the outer RelativeLayout, distinct from firstRelativeLayout and
     * secondRelativeLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
