/*
 * Builds a centered popup that lists the contacts stored for one voice entry in a three-column
 * staggered grid, with a text field to type a contact in. The constructor reads the contacts once
 * through VoiceSettingsUtils, using the entry's type and audioUrl, and passes that same list
 * object, the adapter and the tip view to the delete, input and add listeners. Those listeners
 * therefore all act on one shared list. A null info throws as soon as its fields are read.
 */
package com.belrerix.com.widget.dialog;

import app.home.HomeTabConfigurator;
import app.contact.ui.AddContactListener;
import app.contact.ui.ContactDeleteListener;
import contact.ContactInputListener;
import app.ringtone.VoiceSettingsUtils;
import app.ui.callback.PopupClickListener;

import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrerix.com.R;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.ContactAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class AnyDialog extends BasePopupWindow {
    /**
     * Because it is assigned in a static block, this is not a compile-time constant, so other
     * classes read it at run time rather than inlining 0.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public AnyDialog(FragmentActivity activity, VoiceBaseInfo info, HomeTabConfigurator configurator) {
        super(activity);
        setContentView(createPopupById(R.layout.dialog_any_layout));
        // No fade animation; back press and taps outside the popup both dismiss it, and it sits
        // centered.
        setPopupFadeEnable(false);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);
        // 初始化声音联系人列表
        ArrayList contacts = VoiceSettingsUtils.getVoiceContacts(activity, info.type, info.audioUrl);
        RecyclerView rvContactList = getContentView().findViewById(R.id.rv_contact_list);
        // Three columns, scrolling vertically.
        rvContactList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ContactAdapter contactAdapter = new ContactAdapter();
        rvContactList.setAdapter(contactAdapter);
        contactAdapter.setNewData(contacts);
        contactAdapter.notifyDataSetChanged();

        EditText editText = getContentView().findViewById(R.id.edt_input);
        // The input starts empty every time a dialog is built.
        editText.setText("");
        TextView tipsText = getContentView().findViewById(R.id.tv_tips);
        // The tip shows the size of the list as loaded, for example 3 contacts gives "(3/10)".
        tipsText.setText("已添加联系人(" + contacts.size() + "/10)");
        // The delete listener is set as a field on the adapter, not through a setter.
        contactAdapter.deleteListener = new ContactDeleteListener(activity, info, contacts, tipsText, contactAdapter);
        TextView inputBtn = getContentView().findViewById(R.id.tv_input_btn);
        inputBtn.setOnClickListener(new ContactInputListener(editText, contacts, tipsText, contactAdapter, activity));
        // The close icon gets this popup, so its listener can act on the dialog itself.
        getContentView().findViewById(R.id.iv_close).setOnClickListener(new PopupClickListener(2, this));

        getContentView().findViewById(R.id.fl_add_btn).setOnClickListener(new AddContactListener(this, contacts, configurator, info));
    }

    /**
     * Shows the dialog (BasePopup's showPopupWindow) for the callers that open it like a Dialog.
     */
    public void show() {
        showPopupWindow();
    }

    public interface ContactSelectionListener {
    }

}
