/*
 * Draws a sine wave along the middle of the view, three full periods across its width, with an
 * amplitude scaled from the clamped level. recording and mode are plain public fields set by the
 * caller; setVolume and onDraw read them. In mode 1 the wave animates: each draw shifts the phase
 * and schedules the next draw.
 */
package com.belrerix.com.widget.bell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record popup's level line: a wave across the view whose height follows the last level
 * given to setVolume (in dB, 0-90) while recording, and a flat line otherwise. In mode 1 the
 * wave keeps moving, redrawing every 30 ms while recording; in mode 0 it redraws on each level.
 */
public class VoiceLineView extends View {
    private static final float MAX_DB = 90f;

    public boolean recording = false;
    public int mode = 0;
    private int volume = 0;
    private float phase = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp, converted to pixels by the display density.
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FF737AFA"));
    }

    public void setVolume(int db) {
        // Levels are clamped to the range 0 to 90, so -5 becomes 0 and 120 becomes 90.
        volume = Math.max(0, Math.min((int) MAX_DB, db));
        // In mode 1 the animation loop already redraws, so a new level simply waits for the next
        // frame.
        if (mode != 1) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // The amplitude is half the height minus the stroke width, scaled by volume over 90. For
        // example, in a view 200 px tall with a 6 px stroke at 45 dB it is (100 - 6) * 45 / 90 =
        // 47 px.
        float amplitude = recording ? (getHeight() / 2f - paint.getStrokeWidth()) * volume / MAX_DB : 0f;
        path.reset();
        path.moveTo(0, middle);
        for (int x = 0; x <= width; x += 4) {
            // A point is added every 4 px, and the angle makes three full turns across the width.
            // Math.max keeps a zero width from dividing by zero.
            double angle = 2 * Math.PI * 3 * x / Math.max(1, width) + phase;
            path.lineTo(x, (float) (middle + amplitude * Math.sin(angle)));
        }
        canvas.drawPath(path, paint);
        // The loop stops once recording is false or the mode is no longer 1, because no further
        // redraw is posted.
        if (recording && mode == 1) {
            phase += 0.3f;
            postInvalidateDelayed(30L);
        }
    }
}
