/*
 * Wraps one inflated row view, together with the context it was made with. It offers typed view
 * lookups and chained setters for text, visibility and clicks.
 */
package com.belrerix.com.widget.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one list row (the adapters' convert methods bind through it). Looked-up views are
 * cached by id.
 */
public class RViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the view found for it. A miss is stored as null, which reads as absent, so
     * it is searched for again next time.
     */
    private final SparseArray<View> views = new SparseArray<>();
    public final View convertView;
    public final Context context;

    public RViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
    }

    public static RViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view class fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * Each setter returns the holder so calls can be chained. The id must exist in the row,
     * because the looked-up view is used without a null check.
     */
    public RViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
