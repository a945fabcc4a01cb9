/*
 * View that draws its default content and then a circle of radius zero at the origin. Calling
 * setIn requests a redraw, but the value passed in is not stored.
 */
package com.belrerix.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleVisualizeView extends View {
    private final Paint paint = new Paint();

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        canvas.drawCircle(0, 0, 0, paint);
    }

    public CircleVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIn(int in) {
        invalidate();
    }
}
