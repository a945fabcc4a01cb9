/*
 * Holds a millisecond value through getTime and setTime. Its run only cancels its own pending
 * posts, and setTimeStopListener keeps nothing; the constructor passes a null context.
 */
package com.belrerix.com.widget;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 计时器
 */
public class TimeCounterTextView extends AppCompatTextView implements Runnable {

    public long time;

    protected TimeCounterTextView() {
        super(null);
    }

    public long getTime() {
        return time;
    }

    public void setTime(final long millis) {
        time = millis;
    }

    @Override
    public final void run() {
        removeCallbacks(this);
    }

    public void setTimeStopListener(TimeCounterStopListener listener) {
    }

    public interface TimeCounterStopListener {
    }
}
