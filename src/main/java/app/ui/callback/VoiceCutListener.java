/*
 * Implements VoiceCutView's listener interface and keeps the VoiceEditActivity it was created for.
 */
package app.ui.callback;

import com.belrerix.com.ui.custom.VoiceEditActivity;
import com.belrerix.com.widget.bell.VoiceCutView;

public class VoiceCutListener
		implements VoiceCutView.VoiceCutListener {

	public final VoiceEditActivity activity;

	public VoiceCutListener(VoiceEditActivity activity) {
		this.activity = activity;
	}
}
