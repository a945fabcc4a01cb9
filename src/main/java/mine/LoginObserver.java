/*
 * Observes a Boolean login state and redraws the whole list of a MineItemFragment on any change;
 * the value itself is ignored, and a null adapter is skipped.
 */
package mine;

import androidx.lifecycle.Observer;

import com.belrerix.com.ui.mine.view.MineItemFragment;

/**
 * Redraws a Mine voice list when the user logs in or out.
 */
public final class LoginObserver implements Observer<Boolean> {
    public final MineItemFragment fragment;

    public LoginObserver(MineItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLogin) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
