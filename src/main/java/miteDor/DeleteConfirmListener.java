/*
 * Builds one DeleteVoiceCallback from the adapter, a row position and its LocalVoiceInfo, and runs
 * its onConfirm when the dialog's OK fires; the position is fixed at creation.
 */
package miteDor;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

import settingcallbacks.DialogCallbacks;

/** The delete confirmation under the name VoiceDeleteListener uses; it is DeleteVoiceCallback. */
public final class DeleteConfirmListener implements DialogCallbacks.MessageDialogCallback {
    public final DeleteVoiceCallback callback;

    public DeleteConfirmListener(CustomAdapter adapter, int position, LocalVoiceInfo voice) {
        this.callback = new DeleteVoiceCallback(adapter, position, voice);
    }

    @Override
    public void onConfirm() {
        callback.onConfirm();
    }
}
