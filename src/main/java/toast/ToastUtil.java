/*
 * Shows short toasts from any thread. show resolves a context, then posts to the main looper when
 * it is called off that thread; the other three methods forward to show(Context, String).
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belrerix.com.MainApplication;

/**
 * The one toast helper. util.ToastUtil, utils.ToastUtil, app.toast.ToastUtil and app.util.ToastUtil
 * are this class. Without a Context the application's is used; an empty message shows nothing.
 */
public class ToastUtil {

    protected ToastUtil() {
    }

    public static void show(Context context, String message) {
        // Null or empty text returns before any context work.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is used even when an activity is given, so the toast never holds
        // the activity; MainApplication.instance covers a null context.
        Context target = context != null ? context.getApplicationContext() : MainApplication.instance;
        // If the application instance is not set yet, the call is dropped silently.
        if (target == null) {
            return;
        }
        // A toast needs a looper thread: calls made on the main thread show at once, and calls
        // from other threads are posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(target, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(String message) {
        show(null, message);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToast(String message) {
        show(null, message);
    }
}
