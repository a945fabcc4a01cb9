/*
 * Adapts ReadyCallback to AlbumDetailActivity: when onReady fires, it calls loadData(true) on the
 * activity captured at construction.
 */
package ralnelin;

import callback.ReadyCallback;

import com.belrerix.com.ui.album.AlbumDetailActivity;

public final class AlbumDetailReadyCallback implements ReadyCallback {
    public final AlbumDetailActivity activity;

    public AlbumDetailReadyCallback(AlbumDetailActivity albumDetailActivity) {
        this.activity = albumDetailActivity;
    }

    @Override // callback.ReadyCallback
    public final void onReady() {
        this.activity.loadData(true);
    }
}
