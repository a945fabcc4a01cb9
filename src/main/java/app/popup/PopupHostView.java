/*
 * A plain View with no attributes or default style that only carries a PopupHelper reference.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.PopupHelper;

public final class PopupHostView extends View {
    public PopupHelper basePopup;

    public PopupHostView(Context context) {
        super(context, null, 0);
    }
}
