/*
 * Holds one untyped target and forwards four unrelated callbacks to it, casting it differently in
 * each: to CameraX when a completer is attached, to AtomicReference when a result arrives, to
 * HomeTypeItemFragment on ready, and to PictureSimpleFragmentAdapter on a view tap. Only the
 * callback whose cast matches the target's real type can succeed; any other throws
 * ClassCastException. Each instance must therefore be registered only in the role its constructor
 * argument fits.
 */
package androidx.camera.core;

import callbacks.ReadyCallback;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.belrerix.com.ui.home.HomeTypeItemFragment;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.photoview.OnViewTapListener;

import java.util.concurrent.atomic.AtomicReference;

import tracing.ResultHolder;
import tracing.ValueSink;

public final class CameraCompleterAdapter implements CallbackToFutureAdapter.Resolver, ReadyCallback,
        OnViewTapListener, ValueSink {
    /**
     * Shared by every callback below; its runtime type decides which of them can run.
     */
    public final Object target;

    public CameraCompleterAdapter(Object obj) {
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned object becomes the future's debug tag under CallbackToFutureAdapter's
        // contract.
        return CameraX.attachCameraCompleter((CameraX) this.target, completer);
    }

    @Override // tracing.ValueSink
    public void onResult(ResultHolder resultHolder) {
        ((AtomicReference) this.target).set(resultHolder.value);
    }

    @Override // callbacks.ReadyCallback
    public void onReady() {
        HomeTypeItemFragment fragment;
        fragment = (HomeTypeItemFragment) this.target;
        // Passes true to loadData on every ready signal.
        fragment.loadData(true);
    }

    @Override // com.luck.picture.lib.photoview.OnViewTapListener
    public void onViewTap(View view, float x, float y) {
        PictureSimpleFragmentAdapter.handleViewTap((PictureSimpleFragmentAdapter) this.target, view, x, y);
    }
}
