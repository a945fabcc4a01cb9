/*
 * Scales each visible child of a RecyclerView on every scroll event according to how far its
 * center is from the center of the list. A child at the center keeps full size, and its scale
 * falls linearly to zero at a distance of one full list width.
 */
package com.belrerix.com.widget.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScalePageTransformer extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager viewManager = recyclerView.getLayoutManager();
        if (viewManager == null) {
            return;
        }
        float viewWidth = viewManager.getWidth();
        float viewCenterX = (float)viewWidth / 2.0F;
        // Only attached children are counted, so off-screen items keep whatever scale they last
        // had.
        int itemCount = viewManager.getChildCount();
        if (itemCount <= 0) {
            return;
        }

        float minScale = 0.0F;
        // With minScale at 0, inactiveScale is 1, so the formula below reduces to clamped distance
        // divided by width.
        float inactiveScale = 1.0F - minScale;

        // Shrink each child by its distance from the horizontal center
        for(int i = 0; i < itemCount; ++i) {
            View item = viewManager.getChildAt(i);
            if (item != null) {
                int viewLeft = viewManager.getDecoratedLeft(item);
                int viewRight = viewManager.getDecoratedRight(item);
                float distance = viewCenterX - ((float)viewLeft + (float)viewRight) / 2.0F;
                float distanceAbs = Math.abs(distance);
                float validDistance = viewWidth > distanceAbs ? distanceAbs : viewWidth;
                // With a width of 1000 the center is 500; a child spanning 650 to 850 has its
                // center at 750, so the distance is 250, the scale is 0.25 and the final scale is
                // 0.75.
                float scale = validDistance * inactiveScale / viewWidth - minScale;
                // Clamping the distance to the width keeps this at or below 1, and the max with 0
                // keeps it at or above 0, so the final scale stays between 0 and 1.
                float scaleFactor = 0.0F < scale ? scale : 0.0F;
                float finalScale = 1.0F - scaleFactor;
                item.setScaleX(finalScale);
                item.setScaleY(finalScale);

            }
        }
    }
}
