/*
 * On click, a non-empty name list is stored on the VoiceBaseInfo and passed through the
 * HomeTabConfigurator's owner to its fragment's updateVoiceInfo, after which the dialog closes. An
 * empty list only shows a toast.
 */
package app.contact.ui;

import android.view.View;

import app.home.HomeTabConfigurator;
import app.toast.ToastUtil;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.mine.view.MineItemCallback;
import com.belrerix.com.widget.dialog.AnyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the added contact names to the callback and closes the dialog;
 * shows a hint when no contact was added.
 */
public final class AddContactListener implements View.OnClickListener {
    public final List names;
    /**
     * Declared under the listener interface, but onClick casts it back to HomeTabConfigurator, so
     * only that type works here.
     */
    public final AnyDialog.ContactSelectionListener callback;
    public final VoiceBaseInfo info;
    public final AnyDialog dialog;

    public AddContactListener(AnyDialog dialog, ArrayList names, HomeTabConfigurator callback, VoiceBaseInfo info) {
        this.dialog = dialog;
        this.names = names;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        // With zero names the dialog stays open so the user can try adding again.
        if (names.size() > 0) {
            if (callback != null) {
                // The info holds a reference to this same list, not a copy.
                info.nameList = names;
                ((MineItemCallback) ((HomeTabConfigurator) callback).owner).fragment
                        .updateVoiceInfo(info, true);
            }
            dialog.dismiss();
        } else {
            ToastUtil.show("\u8054\u7cfb\u4eba\u672a\u6dfb\u52a0\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0");
        }
    }
}
