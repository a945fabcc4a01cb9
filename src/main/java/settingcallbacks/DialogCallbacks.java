/*
 * Holder with a private constructor; only its nested interface is used.
 */
package settingcallbacks;

/** The message dialog's confirm callback under the name DeleteVoiceCallback implements. */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /**
     * Adds no methods, so an implementer gets exactly the parent's confirm contract.
     */
    public interface MessageDialogCallback extends app.contact.ui.MessageDialog.MessageDialogCallback {
    }
}
