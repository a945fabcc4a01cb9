/*
 * Extends PagerSnapHelper so that the first item of a LinearLayoutManager list can be centered.
 * When the helper is attached, it registers a global-layout listener on the RecyclerView. Once
 * position 0 has a view holder, the listener removes itself, pads both sides by half the
 * difference between the list width and the item width, and then smooth-scrolls by the snap
 * distance. Attaching to a new view first unregisters the listener from the previous one.
 */
package com.belrerix.com.widget.gallery;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class ScreenAspectPagerSnapHelper extends PagerSnapHelper {
    public final ScreenAspectPagerSnapHelper.PaddingLayoutListener layoutListener;
    /**
     * A weak reference does not keep a detached RecyclerView from being garbage collected.
     */
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Both the list width and the item width are divided by this, in integer arithmetic.
     */
    public final int paddingDivisor;

    public ScreenAspectPagerSnapHelper() {
        this.layoutListener = new ScreenAspectPagerSnapHelper.PaddingLayoutListener(this);
        this.paddingDivisor = 2;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // The superclass installs the paging snap behavior before the padding listener is set up.
        super.attachToRecyclerView(recyclerView);

        // Moving the single listener instance from the old view avoids a stale callback on that
        // view.
        if (this.recyclerViewRef != null && recyclerView != null && this.recyclerViewRef != null) {
            RecyclerView previousRecyclerView = this.recyclerViewRef.get();
            if (previousRecyclerView != null) {
                ViewTreeObserver observer = previousRecyclerView.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this.layoutListener);
                }
            }
        }

        if (recyclerView != null) {
            this.recyclerViewRef = new WeakReference<>(recyclerView);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    public final class PaddingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ScreenAspectPagerSnapHelper owner;

        @Override
        public void onGlobalLayout() {
            // This runs after every layout pass of the attached view until it removes itself
            // below.
            if (this.owner.recyclerViewRef != null) {
                RecyclerView view = this.owner.recyclerViewRef.get();
                if (view != null) {
                    // The helper builds this listener with itself, so this outer instance is the
                    // same object as owner.
                    ScreenAspectPagerSnapHelper helper = ScreenAspectPagerSnapHelper.this;
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    LinearLayoutManager layoutManager = null;
                    if (manager instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager)manager;
                    }

                    if (layoutManager != null) {
                        // Nothing happens until the item at position 0 has been laid out, so the
                        // listener waits for a later pass.
                        RecyclerView.ViewHolder viewHolder = view.findViewHolderForAdapterPosition(0);
                        if (viewHolder != null) {
                            // Removing the listener before changing padding means that the layout
                            // pass triggered by setPadding does not run this code again.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Pad both sides so the first item can sit in the center
                            int paddingHorizontal = Math.abs(view.getWidth() / helper.paddingDivisor - viewHolder.itemView.getWidth() / helper.paddingDivisor);
                            // For example, a 1080-wide list with a 600-wide first item gives 540 -
                            // 300 = 240 on each side; padding is set only when it differs, which
                            // avoids an extra layout.
                            if (view.getPaddingStart() != paddingHorizontal || view.getPaddingEnd() != paddingHorizontal) {
                                view.setPadding(paddingHorizontal, view.getPaddingTop(), paddingHorizontal, view.getPaddingBottom());
                            }
                            // This is measured after the padding change, so any offset left over
                            // is then scrolled away.
                            int[] dist = this.owner.calculateDistanceToFinalSnap(layoutManager, viewHolder.itemView);
                            if (dist != null) {
                                if (dist[0] != 0 || dist[1] != 0) {
                                    view.smoothScrollBy(dist[0], dist[1]);
                                }
                            }
                        }
                    }
                }
            }

        }

        public PaddingLayoutListener(ScreenAspectPagerSnapHelper snapHelper) {
            this.owner = snapHelper;
        }
    }
}
