/*
 * Draws a horizontal range selector with two draggable thumbs and turns their positions into a
 * start and end time. Each thumb has a pixel x (lowPosition, highPosition) and a stored percentage
 * (progressLow, progressHigh). onMeasure and the setters turn percentages into pixels, dragging in
 * onTouchEvent moves the pixels, and releasing turns them back into percentages. Every redraw
 * converts the pixels into seconds of maxTime and writes them into the listener's editor activity,
 * cut view and three labels, so setMaxTime and setOnSeekBarListener should be called before those
 * values matter.
 */
package com.belrerix.com.widget.bell;

import callback.VoiceEditCutListener;

import util.DensityUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrerix.com.R;
import com.belrerix.com.ui.custom.VoiceEditActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SeekTPressure extends View {
    public static final int[] EMPTY_STATE_SET = new int[0]; // 正常状态
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_window_focused};// 按压状态

    /**
     * Pixel x of each thumb's inner edge: the low thumb is drawn to the left of lowPosition and
     * the high thumb to the right of highPosition. The usable range runs from thumbWidth to
     * thumbWidth + trackWidth, and dragging keeps low at or below high.
     */
    public double lowPosition = 0.0;
    public double highPosition = 0;

    public int maxTime;
    public SeekListener listener;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("", Locale.getDefault());
    // 滚动条的宽度
    public int trackWidth = 0; // 滚动条的宽度
    // 滚动条的高度
    public int trackHeight;

    public int viewWidth;

    // 拖动点的宽度
    public int thumbWidth;
    // 拖动点的高度
    public int thumbHeight;
    // 上面间距
    public int top = 30;

    /**
     * Region hit by the last ACTION_DOWN: 1 is the low thumb, 2 the high thumb, 3 and 4 the track
     * on the low or high side of the midpoint between the thumbs, 5 outside the view, and 0
     * otherwise.
     */
    public int touchedTarget = 0;

    /**
     * Percentages from 0 to 100; the defaults of 0 and 100 select the whole track.
     */
    public double progressLow = 0;

    public double progressHigh = 100d;

    public Drawable lowThumb;
    public Drawable highThumb;
    public Drawable leftTrack;
    public Drawable rightTrack;
    public Drawable rangeTrack;

    public SeekTPressure(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Resources r = getResources();
        leftTrack = r.getDrawable(R.drawable.seek_bar_track);
        rightTrack = r.getDrawable(R.drawable.seek_bar_track);
        rangeTrack = r.getDrawable(R.drawable.seek_bar_track_selected);
        lowThumb = r.getDrawable(R.drawable.seek_bar_slider);
        highThumb = r.getDrawable(R.drawable.seek_bar_slider);
        lowThumb.setState(EMPTY_STATE_SET);
        highThumb.setState(EMPTY_STATE_SET);

        // 滚动条的高度
        trackHeight = DensityUtil.dpToPx(context, 138.0F);
        // 滚动点或者说滚块的宽度
        thumbWidth = (int) (lowThumb.getIntrinsicWidth() * 1.5);
        // Thumb height equals the track height, so in onDraw the track fills the whole thumb band.
        thumbHeight = DensityUtil.dpToPx(context, 138.0F);
        // 上面间距
        top = 0;

        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres the track vertically on the thumb band: with top 0 and both heights 138dp,
        // middle is 0.
        int middle = (top + thumbHeight / 2) - (trackHeight / 2);
        // 画左边的轨道
        leftTrack.setBounds(0, middle, (int) lowPosition, middle + trackHeight);
        leftTrack.draw(canvas);
        // 画右边的轨道
        rightTrack.setBounds((int) highPosition, middle, viewWidth, middle + trackHeight);
        rightTrack.draw(canvas);
        // 画中间的轨道
        rangeTrack.setBounds((int) lowPosition, middle, (int) highPosition, middle + trackHeight);
        rangeTrack.draw(canvas);

        // 画左边的滚动点
        lowThumb.setBounds((int) (lowPosition - thumbWidth), top, (int) lowPosition, top + thumbHeight);
        lowThumb.draw(canvas);
        // 画右边的滚动点
        highThumb.setBounds((int) highPosition, top, (int) (highPosition + thumbWidth), top + thumbHeight);
        highThumb.draw(canvas);

        // Converts each inner-edge pixel back to a 0–1 fraction of the track. For example,
        // viewWidth 1000 and thumbWidth 60 give trackWidth 880, so lowPosition 280 yields 220/880
        // = 0.25. This relies on trackWidth having been set by onMeasure.
        double posLow = lowPosition - thumbWidth;
        double posHigh = highPosition - thumbWidth;
        posLow = posLow / (trackWidth);
        posHigh = posHigh / (trackWidth);

        if (listener != null) {
            // maxTime is read as milliseconds: with maxTime 60000 and fraction 0.25, startSeconds
            // = 60000 × 0.25 / 1000 = 15.
            float startSeconds = (float) (maxTime * posLow / 1000);
            float endSeconds = (float) (maxTime * posHigh / 1000);
            // The listener must be a VoiceCutSeekListener whose cutListener is a
            // VoiceEditCutListener, or these casts throw ClassCastException.
            VoiceCutSeekListener seekListener = (VoiceCutSeekListener) listener;
            VoiceCutView.VoiceCutListener cutListener = seekListener.cutListener;
            if (cutListener != null) {
                VoiceEditActivity activity = ((VoiceEditCutListener) cutListener).activity;
                // This runs on every invalidate, so the editor's selection and the labels follow
                // the thumbs live during a drag.
                activity.startSeconds = startSeconds;
                activity.endSeconds = endSeconds;
                VoiceCutView cutView = seekListener.cutView;
                cutView.startTime = startSeconds;
                cutView.endTime = endSeconds;
                seekListener.startText.setText(androidx.activity.StringBuilders.of("")
                        .append(seekListener.cutView.timeFormat.format(new Date((int) (startSeconds * 1000.0F))))
                        .toString());
                seekListener.endText.setText(androidx.activity.StringBuilders.of("")
                        .append(seekListener.cutView.timeFormat.format(new Date((int) (endSeconds * 1000.0F))))
                        .toString());
                // The duration label formats the millisecond gap between the two thumbs as a time.
                seekListener.durationText.setText(androidx.activity.StringBuilders.of("")
                        .append(seekListener.cutView.timeFormat.format(new Date((int) ((endSeconds - startSeconds) * 1000.0F))))
                        .toString());
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);

        // 总宽度
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 滚动条的宽度
        trackWidth = viewWidth - thumbWidth * 2;

        // Rebuilds the thumb pixels from the stored percentages on every measure pass, so a resize
        // keeps the same selection; for example, progressLow 25 with trackWidth 880 gives 220 + 60
        // = 280.
        lowPosition = roundTwoDecimals(((double) progressLow / 100) * trackWidth) + thumbWidth;
        highPosition = roundTwoDecimals(((double) progressHigh / 100) * trackWidth) + thumbWidth;
        // The height is fixed by the thumb band plus 2px and does not depend on the height spec.
        setMeasuredDimension(viewWidth, top + thumbHeight + 2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean updated = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int bottom = this.top + thumbHeight;
            // Each thumb's hit zone extends thumbWidth on both sides of its edge. The low thumb is
            // tested first, so it wins where the zones overlap when the thumbs meet.
            if (event.getY() >= top && event.getY() <= bottom && event.getX() >= lowPosition - thumbWidth && event.getX() <= lowPosition + thumbWidth) {
                touchedTarget = 1;
            } else if (event.getY() >= top && event.getY() <= bottom && event.getX() >= highPosition - thumbWidth && event.getX() <= highPosition + thumbWidth) {
                touchedTarget = 2;
            } else if (event.getY() >= top && event.getY() <= bottom && ((event.getX() >= 0 && event.getX() < lowPosition - thumbWidth)
                    || (event.getX() > lowPosition + thumbWidth && event.getX() <= (highPosition + lowPosition) / 2))) {
                // Track taps are split at the midpoint between the thumbs. Regions 3, 4 and 5 are
                // recorded, but the move branch acts only on 1 and 2.
                touchedTarget = 3;
            } else if (event.getY() >= top && event.getY() <= bottom && ((event.getX() > (highPosition + lowPosition) / 2 && event.getX() < highPosition - thumbWidth)
                    || (event.getX() > highPosition + thumbWidth && event.getX() <= viewWidth))) {
                touchedTarget = 4;
            } else if (event.getX() < 0 || event.getX() > viewWidth || event.getY() < top || event.getY() > bottom) {
                touchedTarget = 5;
            } else {
                touchedTarget = 0;
            }
            // Only a thumb hit shows the pressed drawable state; ACTION_UP resets both thumbs to
            // the normal state.
            if (touchedTarget == 1) {
                lowThumb.setState(PRESSED_STATE_SET);
            } else if (touchedTarget == 2) {
                highThumb.setState(PRESSED_STATE_SET);
            }
            updated = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchedTarget == 1) {
                if (event.getX() < 0 || event.getX() <= thumbWidth) {
                    // Dragging to the left end parks the low thumb at the track start, which is
                    // progress 0.
                    lowPosition = thumbWidth;
                } else if (event.getX() >= viewWidth - thumbWidth) {
                    // Near the right edge both thumbs snap to the track end, for example 880 + 60
                    // = 940 when viewWidth is 1000.
                    lowPosition = highPosition = trackWidth + thumbWidth;
                } else {
                    double lowX = roundTwoDecimals(event.getX());
                    // push the high thumb along so the thumbs do not cross
                    if (highPosition - lowX <= 0) {
                        // When the low thumb reaches the high one, high moves to lowX, capped at
                        // the track end; for example, high 450 and a drag to 500 put both thumbs
                        // at 500.
                        double maxX = trackWidth + thumbWidth; // maxWidth
                        highPosition = (lowX > maxX) ? maxX : lowX;
                    }
                    lowPosition = lowX;
                }
            } else if (touchedTarget == 2) {
                if (event.getX() < thumbWidth) {
                    // Below thumbWidth both thumbs collapse to the track start.
                    highPosition = lowPosition = thumbWidth;
                } else if (event.getX() > viewWidth - thumbWidth) {
                    // Past the right end only the high thumb snaps to the track end, and the low
                    // thumb stays where it is.
                    highPosition = trackWidth + thumbWidth;
                } else {
                    double highX = roundTwoDecimals(event.getX());
                    // push the low thumb along so the thumbs do not cross
                    if (highX - lowPosition <= 0) {
                        // Low is pushed down to highX but never below the track start at
                        // thumbWidth.
                        double minX = thumbWidth; // minWidth.
                        lowPosition = (highX < minX) ? minX : highX;
                    }
                    highPosition = highX;
                }
            }

            updated = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The dragged positions become the progress a later measure pass rebuilds them from.
            progressLow = (lowPosition - thumbWidth) * 100 / trackWidth;
            // For example, highPosition 500 with thumbWidth 60 and trackWidth 880 gives (500 − 60)
            // × 100 / 880 = 50.
            progressHigh = (highPosition - thumbWidth) * 100 / trackWidth;
            lowThumb.setState(EMPTY_STATE_SET);
            highThumb.setState(EMPTY_STATE_SET);
        }
        if (updated) {
            this.invalidate();
        }
        // Returning true for every action, including ACTION_DOWN, keeps this view receiving the
        // rest of the gesture's events.
        return true;
    }

    public void setProgressLow(double progress) {
        this.progressLow = progress;
        // Uses the current trackWidth, which is 0 before the first measure; onMeasure later
        // recomputes the pixel from the stored percentage. No clamping happens here.
        lowPosition = roundTwoDecimals(((double) progressLow / 100) * trackWidth) + thumbWidth;
        this.invalidate();
    }

    public void setProgressHigh(double progress) {
        this.progressHigh = progress;
        // Same conversion as setProgressLow; the caller in VoiceCutView caps the value at 100
        // first.
        highPosition = roundTwoDecimals(((double) progressHigh / 100) * trackWidth) + thumbWidth;
        this.invalidate();
    }

    public void setProgressX(int max) {
        if (listener != null) {
            double lowX = lowPosition - thumbWidth;
            double highX = highPosition - thumbWidth;
            double change = highX - max;
            if (change > (highX - lowX) || change <= 0) {
                return;
            }
        }
    }

    public void setOnSeekBarListener(SeekListener listener) {
        this.listener = listener;
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
    }

    public void setMaxTime(int max) {
        // Total length in milliseconds that the full track represents in onDraw.
        this.maxTime = max;
    }

    /**
     * 保留小数点后两位有效数字
     */
    public static double roundTwoDecimals(double value) {
        // Takes the exact binary value of the double and rounds half-up to two places, so 123.456
        // becomes 123.46.
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal rounded = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return rounded.doubleValue();
    }

    public interface SeekListener {
    }

    public interface SeekBarChangeListener {
        void onProgressStart();

        void onProgressEnd();
    }
}
