// Stand-in for CameraX's FutureChain (androidx.camera:camera-core, not served): a ListenableFuture
// that forwards to the future it wraps.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Only forwards each call to the wrapped future, whereas CameraX's FutureChain also offers from,
 * transform, transformAsync and addCallback.
 */
public class FutureChain<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> delegate;

    public FutureChain(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
