// Stand-in for CameraX's DeferrableSurface (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public abstract class DeferrableSurface {
    public CallbackToFutureAdapter.Completer terminationCompleter;

    /** Keeps the completer that ends the surface's termination future when it is closed. */
    public static Object attachDeferrableCompleter(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
