/*
 * Forwards the edit action on a short-link clip to a ShortVoiceListener bound to the fragment.
 */
package callback;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.ui.custom.ShortExtraFragment;

import app.ui.callback.ShortVoiceListener;

/** The short-link list's edit action under the name ShortExtraFragment uses; it is ShortVoiceListener. */
public final class VoiceActionCallback implements CustomAdapter.VoiceInfoListener {
    public final ShortVoiceListener action;

    public VoiceActionCallback(ShortExtraFragment fragment) {
        this.action = new ShortVoiceListener(fragment);
    }

    @Override
    public void onVoiceAction(LocalVoiceInfo bean) {
        // The tapped clip is handed over unchanged; the wrapped listener decides what opens.
        action.onVoiceAction(bean);
    }
}
