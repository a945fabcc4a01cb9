/*
 * Shows the fragment's progress bar while the observed value is true and hides it otherwise.
 */
package DorviNo;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * 触发语音加载框的显示或隐藏
 *
 */
public final class VoiceLoadingObserver implements Observer<Boolean> {
    public final MineItemFragment fragment;

    @Override
    public void onChanged(Boolean visible) {
        // The Boolean is auto-unboxed, so a null value throws NullPointerException.
        if (visible) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the bar's space so the layout does not shift.
            fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public VoiceLoadingObserver(MineItemFragment fragment) {
        this.fragment = fragment;
    }
}
