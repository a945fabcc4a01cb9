/*
 * Draws either a spinning loading arc or a success check mark, centred in the view. In the load
 * state, each onDraw call grows the arc, then moves its start forward while shrinking it. It also
 * rotates the canvas and calls invalidate, so the spinner keeps redrawing itself. In the success
 * state, it draws the full circle plus the part of the check path given by progress. The animator
 * runs from 0 to 1 over 500 ms and reports to a LoadingViewUpdateListener that holds this view.
 * onSizeChanged stores the size that onDraw uses to centre the drawing.
 */
package com.belrerix.com.widget.loading;

import app.ui.common.LoadingViewUpdateListener;

import utils.DensityUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

public class LoadingView extends View {
    public float progress;
    public int viewHeight;
    public int viewWidth;
    public Path circlePath;
    public ValueAnimator animator;
    public PathMeasure pathMeasure;
    private static final int DEFAULT_STATE = -1;
    private static final int STATE_LOAD = 0;
    private static final int STATE_SUCCESS = 1;
    /**
     * The drawing mode that onDraw switches on. The constructor sets STATE_LOAD, and any value
     * other than load or success draws nothing.
     */
    public int state = DEFAULT_STATE;
    public Paint paint;
    public Path checkPath;
    public int startAngle;
    public int sweepAngle;
    /**
     * Marks where the current grow phase began. While startAngle equals it, the arc only
     * lengthens.
     */
    public int lastStartAngle = 0;
    public int rotateAngle;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs,
                -1);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), com.belrerix.com.R.color.gray_5));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        circlePath = new Path();
        // A 359.9 degree arc of radius 20 dp around the origin. It is centred on the view because
        // onDraw first translates the canvas to the middle.
        circlePath.addArc(new RectF(-DensityUtils.dp2px(getContext(), 20), -DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), 20)), 0f, 359.9f);
        checkPath = new Path();
        // The tick runs from (-14, 0) down to (0, 10), then up to (14, -8) in dp, since y grows
        // downward. The measure is not closed, so its length covers just these two strokes.
        checkPath.moveTo(-DensityUtils.dp2px(getContext(), 14), DensityUtils.dp2px(getContext(), 0));
        checkPath.lineTo(0f, DensityUtils.dp2px(getContext(), 10));
        checkPath.lineTo(DensityUtils.dp2px(getContext(), 14), DensityUtils.dp2px(getContext(), -8));
        pathMeasure = new PathMeasure();
        pathMeasure.setPath(checkPath, false);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new LoadingViewUpdateListener(this));
        state = STATE_LOAD;
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(viewWidth / 2, viewHeight / 2);
        switch (state) {
            case STATE_LOAD:
                // Worked example from all zeros: the sweep grows by 6 per frame until it hits 300.
                // From then on, the start advances by 6 each frame and the sweep shrinks to 18,
                // where it stops shrinking.
                if (startAngle == lastStartAngle) {
                    sweepAngle += 6;
                }
                if (sweepAngle >= 300 || startAngle > lastStartAngle) {
                    startAngle += 6;
                    if (sweepAngle > 20) {
                        sweepAngle -= 6;
                    }
                }
                // Once the start has moved more than 300 degrees past the phase start, the arc is
                // wrapped and regrown. For example, the first cycle ends at start 306, so 306
                // becomes the new lastStartAngle and the sweep resets to 20.
                if (startAngle > lastStartAngle + 300) {
                    startAngle = startAngle % 360;
                    lastStartAngle = startAngle;
                    sweepAngle = 20;
                }
                rotateAngle += 4;
                canvas.rotate(rotateAngle, 0, 0);
                // Uses the same 20 dp radius as circlePath, so the spinner and the success circle
                // line up.
                RectF rectF = new RectF(-DensityUtils.dp2px(getContext(), 20), -DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), 20));
                canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
                // Calling invalidate from onDraw schedules the next frame, so the load state
                // animates for as long as it lasts.
                invalidate();
                break;
            case STATE_SUCCESS:
                canvas.drawPath(circlePath, paint);
                Path dst = new Path();
                // Multiplying the length by progress picks how much of the tick to draw; for
                // example, progress 0.5 draws the first half. A fresh destination Path is used
                // each frame so that segments do not pile up.
                float stop = pathMeasure.getLength() * progress;
                pathMeasure.getSegment(0, stop, dst, true);
                canvas.drawPath(dst, paint);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST (wrap_content) side falls back to 50 dp. EXACTLY and UNSPECIFIED sides keep
        // the size from super.onMeasure.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtils.dp2px(getContext(), 50), DensityUtils.dp2px(getContext(), 50));
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtils.dp2px(getContext(), 50), MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DensityUtils.dp2px(getContext(), 50));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
