/*
 * After the default offsets are applied, each one is reset to zero, so this decoration adds no
 * spacing around any item.
 */
package com.belrerix.com.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, 0);
    }
}
