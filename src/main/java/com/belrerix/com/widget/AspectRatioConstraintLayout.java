/*
 * ConstraintLayout subclass whose only constructor passes a null context.
 */
package com.belrerix.com.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AspectRatioConstraintLayout extends ConstraintLayout {

    protected AspectRatioConstraintLayout() {
        super(null);
    }
}
