/*
 * A custom view whose setCurrent logs the value it is given and asks for a redraw, while measuring
 * is left to the default View logic.
 */
package com.belrerix.com.widget.loading;

import log.AppLogger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.Style style = Paint.Style.STROKE;
        throw null;
    }

    /**
     * Logs the value through AppLogger with no format arguments, then calls invalidate so that
     * onDraw runs again on a later frame.
     */
    public void setCurrent(int current) {
        String format = "当前值：" + current + "，最大值：0";
        AppLogger.INSTANCE.log(4, format, new Object[0]);
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
    }

}
