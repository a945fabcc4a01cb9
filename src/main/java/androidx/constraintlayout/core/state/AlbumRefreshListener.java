/*
 * Each refresh is forwarded to fragment.loadPage(false). The listener holds no state except the
 * fragment, which is fixed when the listener is constructed.
 */
package androidx.constraintlayout.core.state;

import com.belrerix.com.ui.album.AlbumFragment;

import refresh.OnRefreshListener;

/**
 * The album tab's pull-to-refresh listener (an app class under the name its caller uses, not a
 * ConstraintLayout class): reloads page 1 of the albums.
 */
public final class AlbumRefreshListener implements OnRefreshListener {
    public final AlbumFragment fragment;

    public AlbumRefreshListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadPage(false);
    }
}
