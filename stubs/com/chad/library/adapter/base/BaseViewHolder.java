// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served in 2.x): the row holder of BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Clicks on these child views go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view != null) {
                view.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (adapter != null && adapter.getOnItemChildClickListener() != null && position != RecyclerView.NO_POSITION) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                });
            }
        }
        return this;
    }
}
