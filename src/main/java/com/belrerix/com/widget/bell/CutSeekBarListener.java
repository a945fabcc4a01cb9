/*
 * Adds nothing to VoiceCutSeekListener. Its one constructor passes the cut view, the cut listener
 * and the start, end and length texts straight to the parent.
 */
package com.belrerix.com.widget.bell;

import android.widget.TextView;

/** The editor's name for VoiceCutSeekListener; all of it is VoiceCutSeekListener. */
public class CutSeekBarListener extends VoiceCutSeekListener {

    public CutSeekBarListener(VoiceCutView cutView, VoiceCutView.VoiceCutListener cutListener,
                              TextView startText, TextView endText, TextView durationText) {
        super(cutView, cutListener, startText, endText, durationText);
    }
}
