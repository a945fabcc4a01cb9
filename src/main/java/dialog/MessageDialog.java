/*
 * Accepts a Context only to cast it to Activity; any other kind of context throws
 * ClassCastException in the constructor before the dialog is built.
 */
package dialog;

import android.app.Activity;
import android.content.Context;

/**
 * The message dialog under the name the delete and logout callers use; all of it is
 * app.contact.ui.MessageDialog (shows itself; callback.onConfirm on OK). The context must be an
 * Activity.
 */
public class MessageDialog extends app.contact.ui.MessageDialog {

    public MessageDialog(Context context, String text) {
        super((Activity) context, text);
    }
}
