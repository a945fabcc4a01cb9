/*
 * Manages one loading dialog kept in a static field. show first dismisses any existing dialog,
 * then builds a fresh, non-cancelable one and displays it; the message methods build the dialog
 * only if none is held and set its text without showing it. dismiss always clears the field, so
 * the next call builds a new dialog. handleException passes a coroutine failure to the context's
 * handler, and the class also acts as a transport gate that always reports a connection.
 */
package app.ui.common;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;
import kotlin.ExceptionsKt;

import com.belrerix.com.widget.loading.LoadingProgressDialog;

import io.sentry.transport.ITransportGate;

import kotlinx.coroutines.CoroutineExceptionHandler;

public class LoadingDialogHelper implements ITransportGate {

    public static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    public static long lastShownTime = 0;

    /**
     * Shared by all callers; null means no dialog is held, and every dismiss resets it to null.
     */
    public static LoadingProgressDialog dialog = null;

    public static void show(Activity activity) {
        // Dismissing first leaves the field null, so the check below always builds a new dialog
        // tied to the given activity.
        dismiss();
        if (dialog == null) {
            dialog = new LoadingProgressDialog(activity);
            dialog.setLoadingCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.init();
            dialog.setShowTitle(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void showMessage(FragmentActivity activity, String message) {
        LoadingProgressDialog newDialog = null;
        if (dialog == null) {
            newDialog = new LoadingProgressDialog(activity);
            dialog = newDialog;
            newDialog.setLoadingCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.init();
            dialog.setShowTitle(false);
        }
        // A newly built dialog keeps its title line hidden, so the text stays out of sight until
        // setShowTitle(true) is called, as showWithMessage does.
        TextView messageView = dialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /** Sets the current dialog's text (as showMessage) and shows that line when it is not blank. */
    public static void showWithMessage(FragmentActivity activity, String message) {
        showMessage(activity, message);
        // showMessage leaves a dialog in place, so this is never null here; a null or empty
        // message hides the line, while "Saving" shows it.
        dialog.setShowTitle(!TextUtils.isEmpty(message));
    }

    /** showWithMessage under the name VipActivity uses. */
    public static void setMessage(FragmentActivity activity, String message) {
        showWithMessage(activity, message);
    }

    /**
     * Gives the throwable to the CoroutineExceptionHandler found in the context; if there is none,
     * or the lookup or handler throws, it falls back to the global coroutine exception handling.
     */
    public static final void handleException(CoroutineContext deleteconfirmlistener, Throwable e) {
        try {
            CoroutineExceptionHandler coroutineexceptionhandler = deleteconfirmlistener.get(CoroutineExceptionHandler.Key);
            if (coroutineexceptionhandler != null) {
                coroutineexceptionhandler.handleException(deleteconfirmlistener, e);
                return;
            }
        } catch (Throwable throwable) {
            // A different failure from the handler is wrapped, with the original added as
            // suppressed, so neither is lost; if the handler rethrew the same throwable, it is
            // passed on unchanged.
            if (e != throwable) {
                RuntimeException runtimeexception = new RuntimeException("Exception while trying to handle coroutine exception", throwable);
                ExceptionsKt.addSuppressed(runtimeexception, e);
                e = runtimeexception;
            }
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(deleteconfirmlistener, e);
            return;
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(deleteconfirmlistener, e);
    }

    public static void dismiss() {
        try {
            if (dialog != null && !dialog.isShowing()) {
                // Its show is still waiting for the window (BasePopup shows once the decor view is
                // attached) and would come after this dismiss, to stay for good: call it off.
                dialog.onDestroy();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {

        } finally {
            // Cleared even when dismissing throws, so a failed dialog is not reused.
            dialog = null;
        }
    }

    @Override
    public boolean isConnected() {
        // Always true, so this gate reports a connection in every case.
        return true;
    }
}
