/*
 * Adapts a load-more callback to a HomeItemFragment held as a plain Object, so the target's type
 * is only checked, by cast, when onLoadMore runs.
 */
package app.home;

import com.belrerix.com.ui.home.HomeItemFragment;

import refresh.ReadyCallback;

/**
 * Load-more callback for {@link HomeItemFragment}: calls {@code loadData(true)}.
 */
public final class HomeItemRefreshEnabler implements ReadyCallback {

    public final Object target;

    public HomeItemRefreshEnabler(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        HomeItemFragment fragment = (HomeItemFragment) target;
        fragment.loadData(true);
    }
}
