/*
 * Deletes a contact when a child view in the contact list is clicked. It removes the stored voice
 * setting for that name, drops the entry from the shared list, and refreshes the count label and
 * the adapter.
 */
package app.contact.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.ContactAdapter;

import app.ringtone.VoiceSettingsUtils;

import java.util.ArrayList;
import java.util.List;

public final class ContactDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Activity activity;
    public final VoiceBaseInfo voiceInfo;
    public final List contactNames;
    public final TextView countText;
    public final ContactAdapter adapter;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, android.view.View view, int index) {
        // The name must be read before removal, because remove(index) shifts the later entries
        // down.
        String name = (String) contactNames.get(index);
        VoiceSettingsUtils.removeVoiceByName(activity, voiceInfo.type, name);
        contactNames.remove(index);
        int size =contactNames.size();
        // The label shows the remaining count over a fixed cap of 10; for example, removing one of
        // 4 contacts shows (3/10).
        countText.setText("已添加联系人(" + size + "/10)");
        adapter.notifyDataSetChanged();
    }

    public ContactDeleteListener(FragmentActivity activity, VoiceBaseInfo voiceInfo, ArrayList contactNames,
                                 TextView countText, ContactAdapter adapter) {
        this.activity = activity;
        this.voiceInfo = voiceInfo;
        this.contactNames = contactNames;
        this.countText = countText;
        this.adapter = adapter;
    }
}
