// Stand-in for CameraX (androidx.camera:camera-core, not served): the camera system is a device,
// so only the member the merged adapters call is here.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraX {
    /** Shutdown hook: with no camera attached there is nothing to release, so it completes at once. */
    public static Object attachCameraCompleter(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraX shutdown";
    }
}
