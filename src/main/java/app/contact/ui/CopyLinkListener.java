/*
 * Copies the trimmed text of the input to the system clipboard as plain text, using the
 * ShortExtraDialog's context, then shows a long toast. The dialog is left open.
 */
package app.contact.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belrerix.com.widget.dialog.ShortExtraDialog;

/**
 * Copies the entered text to the clipboard when it is not blank.
 */
public final class CopyLinkListener implements View.OnClickListener {
    public final ShortExtraDialog dialog;
    public final EditText input;

    public CopyLinkListener(ShortExtraDialog dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // Whitespace-only input counts as empty, and the click then does nothing and shows no
        // toast.
        if (!TextUtils.isEmpty(input.getText().toString().trim())) {
            String text = input.getText().toString().trim();
            ((ClipboardManager) dialog.context.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Label", text));
            Toast.makeText(dialog.context, 2131755244, Toast.LENGTH_LONG).show();
        }
    }
}
