/*
 * A LinearLayout base that keeps its Context and calls the overridable initViews hook from its
 * constructor, letting subclasses build their children there.
 */
package com.belrerix.com.widget.bell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class SimpleLinearLayout extends LinearLayout {
    public Context context;

    public SimpleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new AtomicBoolean(false);
        this.context = context;
        initViews();
    }

    public void initViews() {
    }
}
