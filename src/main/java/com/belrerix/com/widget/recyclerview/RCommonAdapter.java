/*
 * Base adapter for lists that use one layout. It wraps the layout id in an ItemViewDelegate,
 * registers it with the inherited delegate manager, and leaves binding each item to subclasses
 * through convert.
 */
package com.belrerix.com.widget.recyclerview;

import app.recycler.ItemViewDelegate;

import android.content.Context;
import android.view.LayoutInflater;

import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import java.util.List;

public abstract class RCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public List<T> mDatas;

    public RCommonAdapter(Context context, List datas, int layoutId) {
        super(context, datas);
        LayoutInflater.from(context);
        mDatas = datas;
        ItemViewDelegate itemViewDelegate = new ItemViewDelegate(this, layoutId);
        // register the delegate under the next free view type
        int size = delegateManager.delegates.size();
        // The key is the current delegate count, so when no delegates exist yet, this one takes
        // view type 0.
        delegateManager.delegates.put(size, itemViewDelegate);
    }

    public abstract void convert(RViewHolder holder, T t, int position);
}
