/*
 * Opens the player popup for a home list item once login and membership checks pass; otherwise it
 * starts login or shows the upgrade dialog. If the row was already playing, the popup opens in its
 * playing look and takes over the adapter player's completion callback. The row's own playing flag
 * is then cleared.
 */
package miteDor;

import android.view.Gravity;
import android.view.View;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.adapter.HomeAdapter;
import com.belrerix.com.widget.dialog.OpenDialog;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import loginutils.Launcher;

import playerdialog.PlayerPopup;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final VoiceBaseInfo info;
    public final RViewHolder holder;

    public HomeItemClickListener(HomeAdapter adapter, VoiceBaseInfo info, RViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // This runs on every click, before any of the checks below.
        adapter.coverLoader.load(adapter.coverUrl, adapter.activity);
        if (!AccountSp.isLogin()) {
            Launcher.launch(adapter.activity);
        } else if (!info.isFree && !AccountSp.isVipAvailable()) {
            new OpenDialog(adapter.activity).show();
        } else {
            PlayerPopup popup = new PlayerPopup(adapter.activity, info);
            View decorView = holder.convertView;
            popup.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            if (info.isPlay) {
                popup.playContainer.setSelected(true);
                popup.marqueeText.setRepeat(-1);
                popup.marqueeText.startMarquee(true);
                popup.playIcon.setImageResource(2131165560);
                // No stop call is made here, so the audio goes on playing and its completion now
                // resets the popup instead of the row.
                adapter.player.listener = new PlayerPopupCompleteListener(popup);
            }
            info.isPlay = false;
            adapter.notifyDataSetChanged();
        }
    }
}
