/*
 * Holds the views of a search screen: an input, a clear image, a hint LinearLayout, a FlowLayout,
 * a SmartRefreshLayout, a RecyclerView and a text view, under a LinearLayout root. The constructor
 * takes nine views and stores five of them a second time under alias fields, so each of those five
 * can be reached by two names. Only references are stored, and getRoot returns the LinearLayout
 * root.
 */
package com.belrerix.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView clearImageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /** The same views under the names that the search listeners read. */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final SmartRefreshLayout resultLayout;

    @NonNull
    public final FlowLayout resultContainer;

    /**
     * The root and linearLayout share the LinearLayout type, and imageView and clearImageView
     * share ImageView. In each pair, order alone decides which field an argument lands in.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull EditText editText,
                                 @NonNull FlowLayout flowLayout,
                                 @NonNull ImageView imageView,
                                 @NonNull ImageView clearImageView,
                                 @NonNull LinearLayout linearLayout,
                                 @NonNull SmartRefreshLayout refreshLayout,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.flowLayout = flowLayout;
        this.imageView = imageView;
        this.clearImageView = clearImageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        // Each alias gets the very same instance as its partner: searchInput is editText,
        // clearIcon is clearImageView, hintLayout is linearLayout and resultLayout is
        // refreshLayout. Changes made through one name show through the other.
        this.searchInput = editText;
        this.clearIcon = clearImageView;
        this.hintLayout = linearLayout;
        this.resultLayout = refreshLayout;
        // resultContainer points at flowLayout, not at recyclerView or refreshLayout, so code
        // reading it gets the FlowLayout.
        this.resultContainer = flowLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
