// Stand-in for CameraX's CameraRepository (androidx.camera:camera-core, not served); the member
// keeps the name its caller uses for the repository's deinit step.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public CallbackToFutureAdapter.Completer deinitCompleter;

    /** Keeps the completer that ends deinit once every camera is released; none is open here. */
    public static Object attachDeinitCompleter(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        repository.deinitCompleter = completer;
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
