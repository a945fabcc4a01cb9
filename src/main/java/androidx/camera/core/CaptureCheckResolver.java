/*
 * Stores two checkers, two longs and an extra object at construction. When CallbackToFutureAdapter
 * resolves it, all of these go with the completer to CaptureCallbackChecker.attachCheckCompleter
 * in a fixed argument order. The object that call returns becomes the future's debug tag.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCheckResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * Passed on unchanged as the fourth argument; its meaning rests with attachCheckCompleter.
     */
    public final long firstValue;
    public final long secondValue;
    public final ImageCapture.CaptureCallbackChecker.CaptureResultChecker resultChecker;
    public final Object extra;
    public final ImageCapture.CaptureCallbackChecker checker;

    public CaptureCheckResolver(ImageCapture.CaptureCallbackChecker captureCallbackChecker, ImageCapture.CaptureCallbackChecker.CaptureResultChecker captureResultChecker, long j, long j2, Object obj) {
        this.checker = captureCallbackChecker;
        this.resultChecker = captureResultChecker;
        this.firstValue = j;
        this.secondValue = j2;
        this.extra = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Argument order matters: checker, result checker, completer, then the two longs and the
        // extra object.
        return ImageCapture.CaptureCallbackChecker.attachCheckCompleter(this.checker, this.resultChecker, completer, this.firstValue, this.secondValue, this.extra);
    }
}
