/*
 * Builds a centered popup for entering a link and prefills its text field from the clipboard. The
 * clipboard is read once, when the dialog is constructed. The paste button's listener and the
 * parse button's listener both get this dialog and the same EditText, and the parse listener also
 * gets the given wrapper.
 */
package com.belrerix.com.widget.dialog;

import home.TabClickListener;
import app.contact.ui.CopyLinkListener;
import app.contact.ui.ParseLinkListener;
import app.ui.callback.VoiceFactoryWrapper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.R;

import razerdp.basepopup.BasePopupWindow;

public class ShortExtraDialog extends BasePopupWindow {
    public static final int DEFAULT_MODE;
    /**
     * Holds the same activity object as context, typed as Activity.
     */
    public final Activity hostActivity;
    /** The host activity, as the copy listener reads it. */
    public final Context context;

    static {
        DEFAULT_MODE = 0;
    }

    public ShortExtraDialog(FragmentActivity activity, VoiceFactoryWrapper wrapper) {
        super(activity);
        this.hostActivity = activity;
        this.context = activity;
        setContentView(createPopupById(R.layout.dialog_extra_layout));
        setPopupFadeEnable(false);
        setBackPressEnable(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);
        EditText editText = getContentView().findViewById(R.id.edt_input_link);
        String clipboardContent;
        // Any failure while reading the clipboard, such as a null service or an item whose text is
        // null, leaves the field empty instead of crashing the constructor.
        try {
            ClipboardManager clipManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipManager.getPrimaryClip();
            // Only the first clip item is used; an empty or missing clip gives an empty field.
            if (clipData != null && clipData.getItemCount() > 0) {
                clipboardContent = clipData.getItemAt(0).getText().toString();
            } else {
                clipboardContent = "";
            }
        } catch (Exception e) {
            clipboardContent = "";
        }
        // This is read during construction, so later clipboard changes only reach the field
        // through the paste button.
        editText.setText(clipboardContent);

        getContentView().findViewById(R.id.iv_close).setOnClickListener(new TabClickListener(2, this));
        getContentView().findViewById(R.id.tv_paste_btn).setOnClickListener(new CopyLinkListener(this, editText));
        getContentView().findViewById(R.id.tv_input_btn).setOnClickListener(new ParseLinkListener(this, editText, wrapper));
    }

    public interface ClipboardListener {
    }
}
