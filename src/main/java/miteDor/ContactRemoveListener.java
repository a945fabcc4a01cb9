/*
 * Removes a contact name when a child view in a contact row is clicked. It first removes the voice
 * setting stored for that name and voice type, then deletes the name from bodyInfo.nameList. It
 * then rewrites the count label, using the same view id and format as ContactAddListener, and
 * redraws the list.
 */
package miteDor;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerix.com.data.entity.SettingBodyInfo;
import com.belrerix.com.ui.adapter.ContactAdapter;
import com.belrerix.com.ui.adapter.SettingAdapter;

import app.ringtone.VoiceSettingsUtils;

public final class ContactRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ContactAdapter contactAdapter;
    public final BaseViewHolder viewHolder;
    public final SettingAdapter settingAdapter;
    public final SettingBodyInfo bodyInfo;

    public ContactRemoveListener(SettingAdapter settingAdapter, SettingBodyInfo bodyInfo, BaseViewHolder viewHolder, ContactAdapter contactAdapter) {
        this.settingAdapter = settingAdapter;
        this.bodyInfo = bodyInfo;
        this.viewHolder = viewHolder;
        this.contactAdapter = contactAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        // The name must be read before the removal on the next line. After the removal, position
        // points to the next name or past the end of the list.
        VoiceSettingsUtils.removeVoiceByName(settingAdapter.mContext, bodyInfo.voiceType, bodyInfo.nameList.get(position));
        bodyInfo.nameList.remove(position);
        String string = "已添加联系人(" + bodyInfo.nameList.size() + "/10)";
        ((TextView) viewHolder.getView(2131231529)).setText(string);
        contactAdapter.notifyDataSetChanged();
    }
}
