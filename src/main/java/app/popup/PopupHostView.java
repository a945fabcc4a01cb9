package app.popup;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.oOooOu119oOooOu1051u119_2;

public final class PopupHostView extends View {
    public oOooOu119oOooOu1051u119_2 basePopup;

    public PopupHostView(Context context) {
        // Only a Context constructor exists, so layout XML cannot inflate it.
        super(context, null, 0);
    }
}
