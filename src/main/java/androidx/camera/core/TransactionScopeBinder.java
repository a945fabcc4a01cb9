/*
 * Two stored objects are reinterpreted by each of three callbacks. Analysis passes an
 * ImageAnalysis and an Analyzer to ImageAnalysis.analyzeWith. Completer attachment passes an
 * AtomicReference and a String to SurfaceRequest. Result delivery binds a tracing transaction to
 * the result holder. Each instance works only in the role whose casts match its constructor
 * arguments.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.sentry.android.core.TransactionScopeIntegration;

import java.util.concurrent.atomic.AtomicReference;

import tracing.LogLevel;
import tracing.ResultHolder;
import tracing.ScopeHub;
import tracing.TracingTransaction;
import tracing.ValueSink;

public final class TransactionScopeBinder implements ImageAnalysis.Analyzer, CallbackToFutureAdapter.Resolver,
        ValueSink {
    public final Object first;
    public final Object second;

    public TransactionScopeBinder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {
        ImageAnalysis.analyzeWith((ImageAnalysis) this.first, (ImageAnalysis.Analyzer) this.second, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return SurfaceRequest.attachSurfaceCompleter((AtomicReference) this.first, (String) this.second, completer);
    }

    @Override // tracing.ValueSink
    public void onResult(ResultHolder resultHolder) {
        // In this role first must be the integration holding the hub and second the transaction to
        // bind.
        TransactionScopeIntegration sentryHub = (TransactionScopeIntegration) this.first;
        TracingTransaction transaction = (TracingTransaction) this.second;
        // Locking on the holder's own lock makes the check and the set one step, so two concurrent
        // callers cannot both bind.
        synchronized (resultHolder.transactionLock) {
            // The first transaction bound wins; later ones are dropped, not swapped in.
            if (resultHolder.transaction == null) {
                resultHolder.setTransaction(transaction);
            } else {
                ScopeHub hub = sentryHub.hub;
                // Without a hub the rejected transaction is dropped with no log.
                if (hub != null) {
                    hub.getLogger()
                            .log(LogLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                }
            }
        }
    }
}
