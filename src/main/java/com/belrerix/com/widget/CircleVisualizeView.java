package com.belrerix.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CircleVisualizeView extends View {

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        // The circle has zero radius at the origin.
        canvas.drawCircle(0, 0, 0, null);
    }

    public CircleVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is not kept. The call only schedules a redraw.
     */
    public void setIn(int in) {
        invalidate();
    }
}
