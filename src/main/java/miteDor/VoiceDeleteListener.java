/*
 * Asks for confirmation before a custom voice is deleted. A click only creates a MessageDialog and
 * sets a DeleteConfirmListener as its callback, passing it the adapter, position and voice info.
 * Nothing is removed in this class.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;

import dialog.MessageDialog;

public final class VoiceDeleteListener implements View.OnClickListener {
    public final int position;
    public final CustomAdapter customAdapter;
    public final LocalVoiceInfo voiceInfo;

    public VoiceDeleteListener(CustomAdapter customAdapter, int position, LocalVoiceInfo localVoiceInfo) {
        this.customAdapter = customAdapter;
        this.position = position;
        this.voiceInfo = localVoiceInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new MessageDialog(customAdapter.context, "确定删除？").callback = new DeleteConfirmListener(customAdapter, position, voiceInfo);
    }
}
