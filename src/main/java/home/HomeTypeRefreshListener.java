/*
 * Follows the same pattern as HomeRefreshListener but for HomeTypeItemCallbacks: the callbacks
 * object lives as long as the listener, and each refresh is forwarded to it.
 */
package home;

import app.home.HomeTypeItemCallbacks;

import refresh.OnRefreshListener;

/**
 * Pull-to-refresh of a type list under the name HomeTypeItemFragment uses; it is
 * app.home.HomeTypeItemCallbacks.
 */
public final class HomeTypeRefreshListener implements OnRefreshListener {
    public final HomeTypeItemCallbacks callbacks;

    public HomeTypeRefreshListener(Object target) {
        this.callbacks = new HomeTypeItemCallbacks(target);
    }

    @Override
    public void onRefresh() {
        callbacks.onRefresh();
    }
}
