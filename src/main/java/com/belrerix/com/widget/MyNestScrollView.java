/*
 * Keeps NestedScrollView behaviour but returns false from interception, so child views receive
 * touch events first.
 */
package com.belrerix.com.widget;

import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 从不拦截触摸事件的NestedScrollView
 */
public class MyNestScrollView extends NestedScrollView {

    protected MyNestScrollView() {
        super(null);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        return false;
    }
}
