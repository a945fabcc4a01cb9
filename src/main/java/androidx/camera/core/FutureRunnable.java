/*
 * Runnable that hands a stored future to ImageCapture.runFutureTask when run.
 */
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureRunnable implements Runnable {
    public final ListenableFuture future;

    /**
     * Takes a FutureChain but keeps it as a plain ListenableFuture.
     */
    public FutureRunnable(FutureChain futureChain) {
        this.future = futureChain;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageCapture.runFutureTask(this.future);
    }
}
