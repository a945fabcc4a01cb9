/*
 * Handles the add button for a list of contact names. It reads the typed name and checks it
 * against three rules. On success it puts the name at the front of bodyInfo.nameList, clears the
 * input, updates the count label and redraws the list through contactAdapter.
 */
package miteDor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerix.com.data.entity.SettingBodyInfo;
import com.belrerix.com.ui.adapter.ContactAdapter;
import com.belrerix.com.ui.adapter.SettingAdapter;

import util.ToastUtil;

public final class ContactAddListener implements View.OnClickListener {
    public final ContactAdapter contactAdapter;
    public final EditText nameInput;
    public final BaseViewHolder viewHolder;
    public final SettingAdapter settingAdapter;
    public final SettingBodyInfo bodyInfo;

    public ContactAddListener(SettingAdapter settingAdapter, EditText nameInput, SettingBodyInfo bodyInfo, BaseViewHolder viewHolder, ContactAdapter contactAdapter) {
        this.settingAdapter = settingAdapter;
        this.nameInput = nameInput;
        this.bodyInfo = bodyInfo;
        this.viewHolder = viewHolder;
        this.contactAdapter = contactAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String string = nameInput.getText().toString();
        // The checks run in this order: empty input, then the cap of 10 names, then duplicates.
        // Each failing check shows a toast and leaves the list unchanged.
        if (!TextUtils.isEmpty(string)) {
            if (bodyInfo.nameList.size() < 10) {
                // contains compares with String.equals, so names that differ only in case or in
                // spaces count as different.
                if (!bodyInfo.nameList.contains(string)) {
                    // Inserting at index 0 puts the newest name first. For example, with 3 names
                    // already stored the label then reads (4/10).
                    bodyInfo.nameList.add(0, string);
                    int size = bodyInfo.nameList.size();
                    nameInput.setText("");
                    String string2 = "已添加联系人(" + size + "/10)";
                    ((TextView) viewHolder.getView(2131231529)).setText(string2);
                    contactAdapter.notifyDataSetChanged();
                    return;
                }
                ToastUtil.show(settingAdapter.mContext, "联系人已经存在");
                return;
            }
            ToastUtil.show(settingAdapter.mContext, "最多只能添加10个联系人");
            return;
        }
        ToastUtil.show(settingAdapter.mContext, "请输入联系人备注");
    }
}
