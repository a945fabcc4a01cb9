/*
 * Adds nothing to app.ui.callback.VoiceCutListener; it only passes the editor activity to that
 * constructor, and VoiceCutListener extends it in turn.
 */
package callback;

import com.belrerix.com.ui.custom.VoiceEditActivity;

/** The editor's cut listener under the name SeekTPressure reads; it is app.ui.callback.VoiceCutListener. */
public class VoiceEditCutListener extends app.ui.callback.VoiceCutListener {

    public VoiceEditCutListener(VoiceEditActivity activity) {
        super(activity);
    }
}
