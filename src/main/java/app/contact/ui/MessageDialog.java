/*
 * Builds and immediately shows a centered, untitled dialog whose title view shows the given text.
 * Its two clickable views are wired to shared listener classes that receive this dialog.
 */
package app.contact.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrerix.com.R;

import app.ui.callback.ClearTextClickListener;
import app.ui.callback.VoiceEditClickListener;

/**
 * Message dialog for displaying text
 */
public class MessageDialog extends Dialog {

    /**
     * Not assigned in this class, so it stays null unless a caller sets it.
     */
    public MessageDialogCallback callback;

    public interface MessageDialogCallback {
        void onConfirm();
    }

    public MessageDialog(Activity activity, String text) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(2131165294);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is eight ninths of the screen width in pixels, using integer division: 1080 * 8 /
        // 9 = 960.
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels * 8 / 9;
        window.setAttributes(attributes);

        View view = View.inflate(activity, 2131427387, null);
        TextView titleText = view.findViewById(R.id.title);
        view.findViewById(2131230843);
        LinearLayout bottomView = view.findViewById(2131230842);
        View btnOk = view.findViewById(2131230879);
        // Both listeners are built with the argument 1 and this dialog. What that argument selects
        // is decided inside those listener classes.
        btnOk.setOnClickListener(new VoiceEditClickListener(1, this));
        view.findViewById(2131231269).setOnClickListener(new ClearTextClickListener(1, this));
        setContentView(view);
        titleText.setText(text);
        // The constructor shows the dialog itself, so callers only need to create it.
        show();
    }
}
