/*
 * Wires the inherited callback to a public listener that can be set after construction; OK then
 * calls listener.onConfirm, or does nothing while listener is null.
 */
package dialog;

import android.app.Activity;

/**
 * A message dialog whose OK button calls listener (the logout confirmation); the dialog itself is
 * app.contact.ui.MessageDialog.
 */
public class ConfirmDialog extends app.contact.ui.MessageDialog {

    public MessageDialogCallback listener;

    public ConfirmDialog(Activity activity, String text) {
        super(activity, text);
        callback = () -> {
            if (listener != null) {
                listener.onConfirm();
            }
        };
    }
}
