// Stand-in for the third-party com.xin.marquee.text.view.MarqueeTextView (not served): a one-line
// text view whose text scrolls while a clip plays, built on TextView's own marquee.
package com.xin.marquee.text.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    /** Passes of the marquee; -1 scrolls until stopped. */
    private int repeat = -1;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
        setMarqueeRepeatLimit(repeat);
    }

    /** Starts scrolling; fromStart first puts the text back at its start. */
    public void startMarquee(boolean fromStart) {
        if (fromStart) {
            scrollTo(0, 0);
        }
        setMarqueeRepeatLimit(repeat);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    /** Stops scrolling; resetPosition puts the text back at its start. */
    public void stopMarquee(boolean resetPosition) {
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
        if (resetPosition) {
            scrollTo(0, 0);
        }
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            startMarquee(true);
        } else {
            stopMarquee(true);
        }
    }

    public void reset(boolean resetPosition) {
        stopMarquee(resetPosition);
    }

    /** The view's lazily made marquee helper, under the name app.widget.marquee.MarqueeTextFactory uses. */
    public static final class MarqueeHelper {
        public final MarqueeTextView view;

        public MarqueeHelper(MarqueeTextView view) {
            this.view = view;
        }
    }
}
