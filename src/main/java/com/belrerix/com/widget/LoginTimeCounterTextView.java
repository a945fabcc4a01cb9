/*
 * Counts down a millisecond time in one-second steps, rescheduling itself on the view while
 * running is true. On expiry it re-enables the host screen's counter view through a
 * LoginCounterCallback and shows the label for requesting a code again.
 */
package com.belrerix.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import renrarex.LoginCounterCallback;

/**
 * 计时器
 */
public class LoginTimeCounterTextView extends AppCompatTextView implements Runnable {

    /**
     * Must be set to true, and run posted once, before counting begins.
     */
    public boolean running = false;
    public long time;

    public LoginTimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getTime() {
        return time;
    }

    public void setTime(final long millis) {
        time = millis;
    }

    @Override
    public final void run() {
        if (running) {
            //减去1秒
            time -= 1000;
            //如果时间到了
            if (time < 0) {
                // The host's view is reached by casting the listener, so any listener set here
                // must be a LoginCounterCallback.
                running = false;
                if (timeStopListener != null) {
                    // 倒计时结束后重新启用宿主界面中的按钮
                    ((LoginCounterCallback) timeStopListener).host.binding.timeCounterTextView.setEnabled(true);
                }
                setText("获取验证码");
            }
            // After expiry the method returns before the text is overwritten and without posting
            // again.
            if (time < 0) {
                return;
            }
            //天数=总毫秒除以一天毫秒
            long day = time / 86400000L;
            //小时=总毫秒除以一小时毫秒
            long hour = (time / 3600000L);
            //分钟=总毫秒除以一分钟毫秒
            long minute = (time / 60000L);

            //减去较大单位已占用的部分
            hour -= day * 24;
            minute -= (day * 24 * 60) + (hour * 60);

            long second = time / 1000;
            // Only the seconds left within the current minute are displayed. For example, 65000 ms
            // becomes 64000 after the decrement: minute 1, second 64 - 60 = 4, so the view shows
            // "4".
            second -= (day * 24 * 60 * 60) + (hour * 60 * 60) + (minute * 60);
            //展现出来
            setText(String.valueOf(second));
            // A time of exactly 0 shows "0" and posts once more; the next tick takes it below 0
            // and stops the count.
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
        }
    }

    public void setTimeStopListener(final TimeStopListener listener) {
        this.timeStopListener = listener;
    }

    public TimeStopListener timeStopListener;

    public interface TimeStopListener {
    }
}
