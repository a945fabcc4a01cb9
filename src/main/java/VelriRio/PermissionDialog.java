/*
 * Shows a dialog over an activity with a fixed title and a message passed by the caller. The
 * constructor only stores the text. Views are looked up and filled in onCreate, which runs when
 * the dialog is first shown, so titleView and messageView stay null until then.
 */
package VelriRio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.belrerix.com.R;

public final class PermissionDialog extends Dialog {

    public String defaultTitle;
    public TextView messageView;
    public String message;
    public TextView titleView;

    public PermissionDialog(Activity context, final String message) {
        super(context, R.style.app_custom_dialog);
        this.defaultTitle = "权限使用说明";
        this.message = message;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_permission_dialog_layout);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 48 is Gravity.TOP.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(48);
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_message);
        // Neither the back key nor an outside touch closes it, so the caller must call dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView.setText(defaultTitle);
        messageView.setText(message);
    }
}
