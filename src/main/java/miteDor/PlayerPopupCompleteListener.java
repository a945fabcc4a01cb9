/*
 * Holds one click listener and casts it differently in each callback. Playback completion puts a
 * PlayerPopup back in its idle look, and a query result is passed to
 * PictureSelectorActivity.appendPage. An instance must receive only the callback that matches what
 * it wraps, or the cast throws ClassCastException.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.CommonListener;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.listener.OnQueryDataResultListener;

import playerdialog.PlayerPopup;

import java.util.List;

/**
 * Shared listener: the wrapped click listener is a PlayerPopup when used for playback,
 * a PictureSelectorActivity when used for query results.
 */
public final class PlayerPopupCompleteListener implements CommonListener.IOnVoicePlayListener,
        OnQueryDataResultListener {
    public final View.OnClickListener listener;

    public PlayerPopupCompleteListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPlayComplete() {
        PlayerPopup popup = (PlayerPopup) this.listener;
        // Reverses the playing look set in HomeItemClickListener: the container is deselected,
        // repeat goes to 0, the marquee stops and the other icon resource is shown.
        popup.playContainer.setSelected(false);
        popup.marqueeText.setRepeat(0);
        popup.marqueeText.stopMarquee(true);
        popup.playIcon.setImageResource(2131165559);
    }

    @Override
    public final void onComplete(List list, int i, boolean hasMore) {
        // The page list, index and hasMore flag are forwarded unchanged.
        PictureSelectorActivity.appendPage(
                (PictureSelectorActivity) this.listener, list, i, hasMore);
    }
}
