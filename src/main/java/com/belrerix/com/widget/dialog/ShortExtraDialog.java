package com.belrerix.com.widget.dialog;

import home.TabClickListener;
import app.contact.ui.CopyLinkListener;
import app.contact.ui.ParseLinkListener;
import app.ui.callback.VoiceFactoryWrapper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.R;

import razerdp.basepopup.BasePopupWindow;

public class ShortExtraDialog extends BasePopupWindow {
    public static final int DEFAULT_MODE;
    public final Activity hostActivity;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Link-input popup that pre-fills its field with the text of the first clipboard item, or
     * leaves it empty.
     */
    public ShortExtraDialog(FragmentActivity activity, VoiceFactoryWrapper wrapper) {
        super(activity);
        this.hostActivity = activity;
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(R.layout.dialog_extra_layout));
        O0oOoųO0oOoৈų(false);
        O0ooŵO0ooॷŵ(true);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(true);
        EditText editText = O0o00ŬO0o00̹Ŭ.findViewById(R.id.edt_input_link);
        String clipboardContent;
        // Any failure falls back to an empty field. Possible failures include a missing service,
        // no clipboard access, or a first item with no text: getText() then returns null, and
        // toString() throws inside this try.
        try {
            ClipboardManager clipManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                clipboardContent = clipData.getItemAt(0).getText().toString();
            } else {
                clipboardContent = "";
            }
        } catch (Exception e) {
            clipboardContent = "";
        }
        editText.setText(clipboardContent);

        O0o00ŬO0o00̹Ŭ.findViewById(R.id.iv_close).setOnClickListener(new TabClickListener(2, this));
        O0o00ŬO0o00̹Ŭ.findViewById(R.id.tv_paste_btn).setOnClickListener(new CopyLinkListener(this, editText));
        O0o00ŬO0o00̹Ŭ.findViewById(R.id.tv_input_btn).setOnClickListener(new ParseLinkListener(this, editText, wrapper));
    }

    public interface ClipboardListener {
    }
}
