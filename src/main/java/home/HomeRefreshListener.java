/*
 * Adapts HomeItemCallbacks to the refresh OnRefreshListener interface: one callbacks object is
 * built per listener, and every pull-to-refresh calls its onRefresh.
 */
package home;

import app.home.HomeItemCallbacks;

import refresh.OnRefreshListener;

/**
 * Pull-to-refresh of a home sub-type list under the name HomeItemFragment uses; it is
 * app.home.HomeItemCallbacks.
 */
public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeItemCallbacks callbacks;

    public HomeRefreshListener(Object target) {
        this.callbacks = new HomeItemCallbacks(target);
    }

    @Override
    public void onRefresh() {
        callbacks.onRefresh();
    }
}
