package com.belrerix.com.widget.loading;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class LoadingProgressDialog extends BasePopupWindow {

    public final TextView messageView;

    public LoadingProgressDialog(Context context) {
        super(context);
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(2131427550));
        // messageView is final, so this lookup runs once per dialog and is never repeated
        // afterwards.
        messageView = (TextView) O0o00ŬO0o00̹Ŭ.findViewById(2131230928);
    }
}
