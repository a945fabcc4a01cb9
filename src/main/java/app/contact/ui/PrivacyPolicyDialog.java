/*
 * First consent dialog on the splash screen. Its body text gets two clickable, colored
 * six-character ranges, which open PrivateActivity and AgreementActivity through PrivacyPolicySpan
 * and UserAgreementSpan. Both buttons go through relay listeners to onButtonClicked. That method
 * either hands off to a PrivacyConfirmDialog wrapping the same callback, or records consent and
 * calls onAgree. Like that dialog, it ignores outside touches and the back key.
 */
package app.contact.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

public final class PrivacyPolicyDialog extends Dialog {

    public Context context;
    public TextView titleView;
    public TextView contentView;
    public PrivacyDialogCallback callback;
    public LayoutInflater inflater = null;

    public PrivacyPolicyDialog(Context context, PrivacyDialogCallback callback) {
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
        // Five sixths of the screen width, for example 720 * 5 / 6 = 600 pixels.
        attr.width = ScreenUtil.getScreenWidth(this.context) * 5 / 6;
        window.setAttributes(attr);
        View view = inflater.inflate(2131427393, null);
        setContentView(view);
        titleView = view.findViewById(2131231032);
        contentView = view.findViewById(2131231322);
        titleView.setText(this.context.getResources().getString(2131755227));
        String contentText = this.context.getString(2131755225);
        SpannableString spannableString = new SpannableString(contentText);
        ClickableSpan privacySpan = new PrivacyPolicySpan(this);
        // The offsets are fixed character positions in the string resource, and the end is
        // exclusive: 7..13 covers characters 7 to 12, and 14..20 covers 14 to 19. Changing the
        // text means updating these numbers. A text shorter than 20 characters makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(privacySpan, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // An opaque ARGB color applied over the same range as the clickable span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF737AFA")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan agreementSpan = new UserAgreementSpan(this);
        spannableString.setSpan(agreementSpan, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF737AFA")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        show();
        // Both relay classes call onButtonClicked, so either button ends up there.
        view.findViewById(2131230879).setOnClickListener(new PrivacyDialogClickRelay(this));
        view.findViewById(2131231269).setOnClickListener(new PrivacyDialogClickListener(this));
    }

    /**
     * Declining opens a second confirmation dialog; agreeing stores the consent
     * and lets the splash screen continue.
     */
    public final void onButtonClicked(View view) {
        int viewId = view.getId();
        if (viewId == 2131230879) {
            dismiss();
            // PrivacyConfirmDialog shows itself in its constructor, so creating it is enough and
            // no reference is kept.
            if (this.callback != null) {
                // The cast relies on the context being the SplashActivity given to the
                // constructor.
                new PrivacyConfirmDialog((SplashActivity) context, new SplashPrivacyCallback(this.callback));
            }
        } else if (viewId == 2131231269) {
            dismiss();
            if (callback != null) {
                // Same order as in PrivacyConfirmDialog: save consent, initialize libraries, then
                // notify.
                UserDataSp.setPrivacyAgree(true);
                MainApplication.initLibraries();
                callback.onAgree();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is ignored here, as in PrivacyConfirmDialog.
        return false;
    }

    /**
     * Called from this dialog only after consent is saved and the libraries are initialized.
     */
    public interface PrivacyDialogCallback { void onAgree(); }
}
