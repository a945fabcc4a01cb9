// Stand-in for CameraX's SurfaceRequest (androidx.camera:camera-core, not served).
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    /** Keeps the completer where the request can complete it later; the tag names the request. */
    public static Object attachSurfaceCompleter(AtomicReference reference, String tag,
            CallbackToFutureAdapter.Completer completer) {
        reference.set(completer);
        return tag + "-Surface";
    }
}
