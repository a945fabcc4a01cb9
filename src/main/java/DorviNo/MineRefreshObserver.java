/*
 * Reloads the personal center by calling refreshData each time the observed Boolean changes; the
 * value is ignored, so true and false both refresh.
 */
package DorviNo;

import androidx.lifecycle.Observer;

import com.belrerix.com.ui.mine.view.MineFragment;

/**
 * 刷新个人中心页面
 *
 */
public final class MineRefreshObserver implements Observer<Boolean> {
    public final MineFragment fragment;

    public MineRefreshObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        fragment.refreshData();
    }
}
