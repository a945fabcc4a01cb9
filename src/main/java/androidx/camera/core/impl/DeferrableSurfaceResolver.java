/*
 * Keeps one untyped target and uses it as a DeferrableSurface when a completer is attached, or as
 * an AlbumFragment on a ready signal. The callback whose cast does not match the target throws
 * ClassCastException, so each instance suits only one of the two roles.
 */
package androidx.camera.core.impl;

import callbacks.ReadyCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.belrerix.com.ui.album.AlbumFragment;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver, ReadyCallback {
    public final Object target;

    public DeferrableSurfaceResolver(Object obj) {
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned object becomes the future's debug tag.
        return DeferrableSurface.attachDeferrableCompleter((DeferrableSurface) this.target, completer);
    }

    @Override // callbacks.ReadyCallback
    public void onReady() {
        AlbumFragment fragment;
        fragment = (AlbumFragment) this.target;
        // Always passes true, so each ready signal triggers the same reload.
        fragment.reloadData(true);
    }
}
