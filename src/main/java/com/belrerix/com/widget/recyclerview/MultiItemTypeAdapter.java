/*
 * Adapts a list to RecyclerView by handing every step to a DelegateManager: the view type of each
 * item, the delegate for that type, the row layout and the binding. Each new holder gets a click
 * listener and a long-click listener built from this adapter and the holder, so delegates only
 * bind content.
 */
package com.belrerix.com.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import java.util.List;

import app.recycler.ItemClickListener;
import app.recycler.ItemLongClickListener;
import app.recycler.base.ItemDelegate;
import manager.DelegateManager;

/**
 * RecyclerView adapter over a list of items: each row is inflated from its delegate's layout and
 * bound by the delegate (RCommonAdapter registers one that calls convert).
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RViewHolder> {

    public Context context;
    public List<T> items;
    /**
     * Every view type, layout and binding is looked up here, so delegates are added to it before
     * any rows are shown.
     */
    public DelegateManager delegateManager = new DelegateManager();

    public MultiItemTypeAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The manager gets both the item and its position when it picks the view type.
        return delegateManager.getItemViewType(items.get(position), position);
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDelegate delegate = delegateManager.getDelegate(viewType);
        RViewHolder holder = RViewHolder.createViewHolder(context, parent, delegate.getLayoutId());
        // The listeners are attached once, when the holder is created, not on each bind. They are
        // given the holder rather than a fixed position.
        holder.getConvertView().setOnClickListener(new ItemClickListener(this, holder));
        holder.getConvertView().setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // The item and its position go to the delegate that the manager picks for it.
        delegateManager.convert(holder, items.get(position), position);
    }

    @Override
    public void onViewRecycled(@NonNull RViewHolder holder) {
        super.onViewRecycled(holder);
        ItemDelegate delegate = delegateManager.getDelegate(holder.getItemViewType());
        // If no delegate is registered for the holder's type, the recycle step is skipped.
        if (delegate != null) {
            delegate.onViewRecycled();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before its data exists.
        return items == null ? 0 : items.size();
    }
}
