/*
 * Adds nothing to VoiceEditCutListener; the constructor passes the activity up the chain to
 * app.ui.callback.VoiceCutListener.
 */
package callback;

import com.belrerix.com.ui.custom.VoiceEditActivity;

/** The editor's cut listener under the name VoiceEditActivity builds it by. */
public class VoiceCutListener extends VoiceEditCutListener {

    public VoiceCutListener(VoiceEditActivity activity) {
        super(activity);
    }
}
