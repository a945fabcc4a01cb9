/*
 * Second-step consent dialog on the splash screen. It ignores outside touches and the back key, so
 * the user has to press one of its two buttons. The constructor wires both buttons and the two
 * link views, then shows the dialog. Declining finishes the SplashActivity. Agreeing saves the
 * consent flag, initializes the application libraries and notifies the SplashPrivacyCallback's
 * outer listener.
 */
package app.contact.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.ScreenUtil;

import com.belrerix.com.MainApplication;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.SplashActivity;
import com.belrerix.com.ui.SplashPrivacyCallback;
import com.belrerix.com.R;

public final class PrivacyConfirmDialog extends Dialog {

    public Context context;
    /**
     * Declared as ConfirmCallback, but onButtonClicked casts it to SplashPrivacyCallback, which
     * the constructor supplies.
     */
    public ConfirmCallback callback;
    public LayoutInflater inflater = null;

    public PrivacyConfirmDialog(SplashActivity context, SplashPrivacyCallback callback) {
        super(context);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(2131165294);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Width is five sixths of the screen width: 1080 * 5 / 6 = 900 pixels.
        attr.width = ScreenUtil.getScreenWidth(this.context) * 5 / 6;
        window.setAttributes(attr);
        View parent = inflater.inflate(2131427394, null);
        setContentView(parent);
        TextView titleView = parent.findViewById(2131231032);
        // The title is two string resources joined with no separator.
        titleView.setText(String.format("%s%s", context.getString(2131755248), context.getString(R.string.app_name)));
        parent.findViewById(2131231539).setOnClickListener(new OpenUserAgreementListener(this));
        parent.findViewById(2131231587).setOnClickListener(new OpenPrivacyPolicyListener(this));
        show();
        // Both buttons route to onButtonClicked, which tells them apart by view id.
        parent.findViewById(2131230879).setOnClickListener(v -> onButtonClicked(v));
        parent.findViewById(2131231269).setOnClickListener(v -> onButtonClicked(v));
    }

    /** onButtonClicked under the name ralnelin.SwitchClickListener calls. */
    public final void onViewClick(View view) {
        onButtonClicked(view);
    }

    /**
     * Declining again closes the splash screen; agreeing stores the consent
     * and lets the splash screen continue.
     */
    public final void onButtonClicked(View view) {
        int viewId = view.getId();
        if (viewId == 2131230879) {
            dismiss();
            // The splash activity is finished only when a callback is set.
            if (this.callback != null) {
                ((SplashActivity) context).finish();
            }
        } else if (viewId == 2131231269) {
            dismiss();
            if (callback != null) {
                SplashPrivacyCallback privacyCallback = (SplashPrivacyCallback) callback;
                // Consent is saved before the libraries are initialized and before the splash
                // screen is told to continue.
                UserDataSp.setPrivacyAgree(true);
                MainApplication.initLibraries();
                privacyCallback.outerListener.onAgree();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the back-key tracking that Dialog starts in
        // onKeyDown, so the back key does not close this dialog.
        return false;
    }

    /**
     * Empty type; the constructor assigns a SplashPrivacyCallback to a field of this type.
     */
    public interface ConfirmCallback {}
}
