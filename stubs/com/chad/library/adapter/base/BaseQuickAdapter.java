// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad; only 3.x is served, and it lacks
// these 2.x members): a RecyclerView adapter over a data list, one layout per view type, bound in convert.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Set from the RecyclerView when rows are created. */
    public Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * A library listener interface under the name the app's merged callback class implements
     * (app.permission.PermissionCallbackBridge); its member was stripped, so it declares none.
     */
    public interface EmptyListener {
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The layout of a view type; a single-layout adapter has one for all. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** Shows the sub-items of the expandable row at position below it. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List subItems = expandable.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            notifyItemChanged(position);
            return 0;
        }
        mData.addAll(position + 1, subItems);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
        return subItems.size();
    }

    /** Hides the sub-items of the expandable row at position. */
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(false);
        List subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        for (int i = 0; i < count && position + 1 < mData.size(); i++) {
            mData.remove(position + 1);
        }
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }
}
