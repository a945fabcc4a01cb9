/*
 * Opens a centred preview popup for a voice clip, but only for short clips. Longer clips get a
 * toast asking for audio under one minute. If the clip was playing, the popup opens in its playing
 * state and the player's listener is set to report to the popup.
 */
package miteDor;

import android.view.View;

import androidx.camera.core.VoiceCompleteListener;

import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.ui.adapter.CustomAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import popup.PreviewPopup;
import util.ToastUtil;

public final class VoicePreviewListener implements View.OnClickListener {
    public final RViewHolder holder;
    public final LocalVoiceInfo info;
    public final CustomAdapter customAdapter;

    public VoicePreviewListener(CustomAdapter customAdapter, LocalVoiceInfo localVoiceInfo, RViewHolder rViewHolder) {
        this.customAdapter = customAdapter;
        this.info = localVoiceInfo;
        this.holder = rViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // only clips of at most 60 seconds can be previewed
        if (info.audioDuration <= 60) {
            info.setAudioType();
            PreviewPopup previewPopup = new PreviewPopup(customAdapter.context, info);
            // 17 is Gravity.CENTER (1 | 16), so the popup is centred in the window that holds the
            // row's view.
            previewPopup.showAtLocation(holder.itemView, 17, 0, 0);
            if (info.isPlay) {
                previewPopup.playContainer.setSelected(true);
                previewPopup.marqueeText.setRepeat(-1);
                previewPopup.marqueeText.setPlaying(true);
                previewPopup.playIcon.setImageResource(2131165560);
                customAdapter.player.listener = new VoiceCompleteListener(previewPopup);
            }
            // The row's flag is cleared in both cases, so after the redraw the list no longer
            // shows this clip as playing.
            info.isPlay = false;
            customAdapter.notifyDataSetChanged();
            return;
        }
        ToastUtil.show("请选择小于1分钟的音频文件");
    }
}
