/*
 * Holds the views of a payment page: a back image, two RelativeLayout option rows, two more
 * images, a RecyclerView and an image named tvOpen, all under a RelativeLayout root. The
 * constructor only stores what it is given, and getRoot returns the root. Callers must look the
 * views up themselves and pass them in parameter order.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityVipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWxpay;

    @NonNull
    public final RelativeLayout llAlipay;

    @NonNull
    public final RelativeLayout llWxpay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView tvOpen;

    /**
     * Four ImageView parameters are split around the layouts and list. tvOpen comes last,
     * and same-typed swaps compile silently.
     */
    public ActivityVipBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull ImageView ivAlipay,
                              @NonNull ImageView ivBack,
                              @NonNull ImageView ivWxpay,
                              @NonNull RelativeLayout llAlipay,
                              @NonNull RelativeLayout llWxpay,
                              @NonNull RecyclerView recyclerView,
                              @NonNull ImageView tvOpen) {
        this.rootLayout = rootLayout;
        this.ivAlipay = ivAlipay;
        this.ivBack = ivBack;
        this.ivWxpay = ivWxpay;
        this.llAlipay = llAlipay;
        this.llWxpay = llWxpay;
        this.recyclerView = recyclerView;
        // tvOpen is declared as an ImageView, so only ImageView members are reachable through it
        // without a cast.
        this.tvOpen = tvOpen;
    }

    /**
     * Returns the outer RelativeLayout, distinct from llAlipay and
     * llWxpay.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
