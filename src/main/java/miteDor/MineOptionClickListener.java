package miteDor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.MineAdapter;
import com.belrerix.com.ui.mine.view.MineItemCallback;
import com.belrerix.com.ui.mine.view.VipActivity;
import com.belrerix.com.widget.dialog.AnyDialog;
import com.belrerix.com.widget.dialog.OpenDialog;

import app.home.HomeTabConfigurator;

import razerdp.basepopup.BasePopupWindow;

/**
 * Option 0 opens the voice dialog for a MineAdapter item; any other option closes
 * the OpenDialog and opens the VIP screen.
 */
public final class MineOptionClickListener implements View.OnClickListener {
    public final int option;
    public final Object target;
    public final Object context;

    public MineOptionClickListener(int option, Object target, Object context) {
        this.option = option;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The types of target and context depend on option, and a mismatched pair throws
        // ClassCastException.
        switch (option) {
            case 0: {
                MineAdapter adapter = (MineAdapter) target;
                VoiceBaseInfo info = (VoiceBaseInfo) context;
                MineAdapter.MineItemListener listener = adapter.callback;
                // With no callback set, option 0 does nothing.
                if (listener != null) {
                    MineItemCallback itemListener = (MineItemCallback) listener;
                    // The fragment's current voice type is written onto the item before the dialog
                    // receives it.
                    info.type = itemListener.fragment.voiceType;
                    new AnyDialog(itemListener.fragment.getActivity(), info, new HomeTabConfigurator(itemListener)).show();
                }
                return;
            }
            default: {
                BasePopupWindow window = (OpenDialog) target;
                Activity activity = (Activity) context;
                int defaultValue = OpenDialog.DEFAULT_VALUE;
                // The window call comes before VipActivity is started from the given activity.
                window.dismiss();
                activity.startActivity(new Intent(activity, VipActivity.class));
            }
        }
    }
}
