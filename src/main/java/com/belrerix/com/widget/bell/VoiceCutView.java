/*
 * A panel that inflates the range bar layout and exposes the seek bar and the wave panel. The
 * bar's onDraw writes start and end seconds back into this panel and reads its mm:ss format for
 * the labels. The progress setters forward to the bar; only the high value is capped at 100.
 */
package com.belrerix.com.widget.bell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belrerix.com.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VoiceCutView extends SimpleLinearLayout {
    /**
     * These fields are assigned by initViews during the superclass constructor. Because they have
     * no initializer, this class's field initialization does not overwrite them afterwards.
     */
    public SeekTPressure seekBar;
    /** The panel behind the range bar, which the editor gives rounded corners. */
    public View waveView;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    public float startTime;
    public float endTime;

    public VoiceCutView(Context context, AttributeSet attrs) {
        // The superclass constructor has already run initViews.
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void initViews() {
        View view = View.inflate(context, R.layout.layer_master_cut, this);
        seekBar = view.findViewById(R.id.seek_bar);
        waveView = view.findViewById(R.id.wave_view);
    }

    public void setProgressHigh(double progressHigh) {
        if (progressHigh > 100) progressHigh = 100;
        seekBar.setProgressHigh(progressHigh);
    }

    public void setProgressLow(double progressLow) {
        seekBar.setProgressLow(progressLow);
    }

    public interface VoiceCutListener { }
}
