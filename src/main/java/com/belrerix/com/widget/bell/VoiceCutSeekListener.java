/*
 * Holds the five objects that a drag on the cut range works with: the cut view, its listener and
 * three texts. Each is final and set once by the constructor, and nothing in this class reads,
 * checks or changes them afterwards.
 */
package com.belrerix.com.widget.bell;

import android.widget.TextView;

/**
 * What SeekTPressure reports a drag to: the cut view and its listener (which carries the editor),
 * and the texts that show the range's start, end and length. SeekTPressure.onDraw fills them in.
 */
public class VoiceCutSeekListener implements SeekTPressure.SeekListener {
    public final VoiceCutView cutView;
    public final VoiceCutView.VoiceCutListener cutListener;
    public final TextView startText;
    public final TextView endText;
    public final TextView durationText;

    public VoiceCutSeekListener(VoiceCutView cutView, VoiceCutView.VoiceCutListener cutListener,
                                TextView startText, TextView endText, TextView durationText) {
        this.cutView = cutView;
        this.cutListener = cutListener;
        this.startText = startText;
        this.endText = endText;
        this.durationText = durationText;
    }
}
