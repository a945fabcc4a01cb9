/*
 * Binds the popup's two row kinds through one holder type: convert sends head rows and body rows
 * to their own binders. A head row keeps its state in two flags on the item, isAllSelected and
 * isSpecificSelected. Both the radio group and a tap on the row write those flags, then expand or
 * collapse the head's sub items, which brings its body row in or out. A body row fills its name
 * list once from the stored voice settings and leaves editing to the contact add and remove
 * listeners.
 */
package com.belrerix.com.ui.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.SettingBodyInfo;
import com.belrerix.com.data.entity.SettingHeadInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashSet;
import java.util.Set;

import app.ringtone.VoiceSettingsUtils;
import miteDor.ContactAddListener;
import miteDor.ContactRemoveListener;

/**
 * The rows of the set-ringtone popup. A head row (item type 0) is one kind of voice: a tap selects
 * it for "all" or clears it; WeChat and QQ rows also choose between all contacts and named ones, and
 * "named" opens the body row below. A body row (item type 1) edits the contact names of its kind.
 */
public class SettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The voice the popup is setting. Body rows pass its audioUrl to the stored-name lookup; when
     * it is null, no stored names are loaded.
     */
    public final VoiceBaseInfo voiceInfo;
    /**
     * Handed over by the popup; no row action needs it.
     */
    public CommonListener.IOnPermissionCallBack listener;
    /**
     * Body rows whose names already hold the contacts stored for this voice.
     */
    private final Set<SettingBodyInfo> loadedBodies = new HashSet<>();

    public SettingAdapter(VoiceBaseInfo voiceInfo) {
        // Starts with no rows. The two item types map 0 to the head layout and 1 to the body
        // layout, matching the item types of the head and body entities.
        super(null);
        this.voiceInfo = voiceInfo;
        addItemType(0, R.layout.item_setting);
        addItemType(1, R.layout.item_setting_social);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // An item that is neither kind is left unbound.
        if (item instanceof SettingHeadInfo) {
            convertHead(holder, (SettingHeadInfo) item);
        } else if (item instanceof SettingBodyInfo) {
            convertBody(holder, (SettingBodyInfo) item);
        }
    }

    private void convertHead(BaseViewHolder holder, SettingHeadInfo head) {
        TextView name = holder.getView(R.id.tvItemSetting_name);
        name.setText(head.settingName);
        name.setCompoundDrawablesWithIntrinsicBounds(head.resId, 0, 0, 0);
        // A head counts as selected when either flag is set. That one value drives both the tick
        // icon and whether the radio group is shown.
        boolean selected = head.isAllSelected || head.isSpecificSelected;
        ImageView select = holder.getView(R.id.ivItemSetting_select);
        select.setImageResource(selected ? R.drawable.window_setting_select : R.drawable.window_setting_unselect);

        RadioGroup friends = holder.getView(R.id.rgItemSetting_friends);
        boolean hasContacts = head.getSubItems() != null && !head.getSubItems().isEmpty();
        // The radio group shows only for a selected head that has sub items, so a kind with no
        // body row never offers the choice between all and named contacts.
        friends.setVisibility(hasContacts && selected ? android.view.View.VISIBLE : android.view.View.GONE);
        // The old listener is removed before the buttons are set from the flags. Otherwise
        // rebinding a recycled row would fire the handler below and expand or collapse rows on its
        // own.
        friends.setOnCheckedChangeListener(null);
        ((RadioButton) holder.getView(R.id.rbItemSetting_all)).setChecked(head.isAllSelected);
        ((RadioButton) holder.getView(R.id.rbItemSetting_any)).setChecked(head.isSpecificSelected);
        friends.setOnCheckedChangeListener((group, checkedId) -> {
            // The position is read when the event fires, not at bind time, because expanding or
            // collapsing rows above can shift it. NO_POSITION means the row is not in the adapter
            // right now, and the event is dropped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Choosing named sets isSpecificSelected, clears isAllSelected and opens the body row.
            // Choosing all does the reverse and closes it, so this path always leaves exactly one
            // flag set.
            boolean specific = checkedId == R.id.rbItemSetting_any;
            head.isSpecificSelected = specific;
            head.isAllSelected = !specific;
            if (specific) {
                expand(position);
            } else {
                collapse(position);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // A tap toggles the row. A selected head has both flags cleared and its body row
            // collapsed. An unselected head becomes selected for all, never for named contacts.
            if (head.isAllSelected || head.isSpecificSelected) {
                head.isAllSelected = false;
                head.isSpecificSelected = false;
                collapse(position);
            } else {
                head.isAllSelected = true;
            }
            // The rebind redraws the tick and shows or hides the radio group. For example, tapping
            // an unselected WeChat head that has a body row sets isAllSelected, so the group
            // appears with all checked.
            notifyItemChanged(position);
        });
    }

    private void convertBody(BaseViewHolder holder, SettingBodyInfo body) {
        // The set's add returns true only on a body's first bind, so stored names are read at most
        // once per body object. The list must also be empty and the voice non-null, so names
        // already in the list are never replaced and a rebind does not add the stored names a
        // second time.
        if (loadedBodies.add(body) && body.nameList.isEmpty() && voiceInfo != null) {
            body.nameList.addAll(VoiceSettingsUtils.getRemindNames(mContext, body.voiceType, voiceInfo.audioUrl));
        }
        EditText nameInput = holder.getView(R.id.edtItemSettingSocial_name);
        RecyclerView names = holder.getView(R.id.rcvItemSettingSocial_name);
        // A new layout manager and a new inner ContactAdapter are made on every bind, showing the
        // names three per row.
        names.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ContactAdapter contactAdapter = new ContactAdapter();
        names.setAdapter(contactAdapter);
        contactAdapter.setNewData(body.nameList);
        // The remove listener gets this adapter, the body, the holder and the inner adapter, so it
        // can change the body's names and refresh both lists.
        contactAdapter.deleteListener = new ContactRemoveListener(this, body, holder, contactAdapter);
        ((TextView) holder.getView(R.id.tvItemSetting_num)).setText("已添加联系人(" + body.nameList.size() + "/10)");
        // The count line shows the current size against the cap of 10. The add listener gets the
        // input box along with the same objects as the remove listener.
        holder.getView(R.id.tvItemSettingSocial_add).setOnClickListener(new ContactAddListener(this, nameInput, body, holder, contactAdapter));
    }
}
