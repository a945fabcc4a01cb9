/*
 * Handles the add button of a contact list. It reads the input box, checks the name and, when the
 * name passes, puts it at the top of the list, clears the box, updates the count text and
 * refreshes the adapter. The list passed to the constructor is changed in place, so any other
 * holder of that list sees the new name.
 */
package contact;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.ui.adapter.ContactAdapter;

import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加按钮逻辑
 */
public final class ContactInputListener implements View.OnClickListener {
    public final  EditText nameInput;
    /**
     * A raw List holding the ArrayList passed to the constructor; the cap of 10 is checked against
     * its size.
     */
    public final List contactNames;
    public final TextView countText;
    public final ContactAdapter adapter;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        // 添加联系人
        String name = nameInput.getText().toString();
        // Checks run in order: empty, then the limit, then duplicate. Each failure shows its own
        // toast and leaves the list unchanged. A name of only spaces is not empty and passes.
        if (!TextUtils.isEmpty(name)) {
            // The cap is checked before adding, so this listener never grows the list past 10.
            // With 9 names one more is accepted and the text reads 10/10.
            if (contactNames.size() < 10) {
                // contains matches by equals, so the match is exact and case-sensitive.
                if (!contactNames.contains(name)) {
                    // The newest name goes to position 0, so it is listed first.
                    contactNames.add(0, name);
                    // The size is read after the add, so the count includes the new name.
                    int size =contactNames.size();
                    // 清空输入框
                    nameInput.setText("");
                    // 更新数量显示
                    countText.setText("已添加联系人(" + size + "/10)");
                    // All rows are refreshed because every existing row shifts down by one.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(activity, "联系人已经存在");
                }
            } else {
                ToastUtil.show(activity, "最多只能添加10个联系人");
            }
        } else {
            ToastUtil.show(activity, "请输入联系人备注");
        }
    }

    /**
     * The activity is used only to show the toasts.
     */
    public ContactInputListener(EditText nameInput, ArrayList contactNames, TextView countText,
                        ContactAdapter adapter, FragmentActivity activity) {
        this.nameInput = nameInput;
        this.contactNames = contactNames;
        this.countText = countText;
        this.adapter = adapter;
        this.activity = activity;
    }
}
