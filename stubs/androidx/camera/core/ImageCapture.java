// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, not served): the members the
// merged capture helpers call, without a camera behind them.
package androidx.camera.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class ImageCapture extends UseCase {
    /**
     * This callback has only a no-argument onImageSaved, unlike CameraX's, whose onImageSaved
     * receives OutputFileResults and which also declares onError.
     */
    public interface OnImageSavedCallback {
        void onImageSaved();
    }

    public static void runImageSavedCallback(OnImageSavedCallback callback) {
        callback.onImageSaved();
    }

    /** Cancels the pending capture future. */
    public static void runFutureTask(ListenableFuture future) {
        future.cancel(true);
    }

    /** Adds the stage's capture to the request list and completes once it is queued. */
    public static Object attachCaptureCompleter(ImageCapture imageCapture, CaptureConfig.Builder builder,
            List captureList, CaptureStage captureStage, CallbackToFutureAdapter.Completer completer) {
        captureList.add(builder.build());
        completer.set(null);
        return "issueTakePicture[stage=" + captureStage.getId() + "]";
    }

    public static final class CaptureCallbackChecker {
        public interface CaptureResultChecker {
            boolean check(Object captureResult);
        }

        /** Without a camera no capture result arrives, so the default value completes the check. */
        public static Object attachCheckCompleter(CaptureCallbackChecker checker, CaptureResultChecker resultChecker,
                CallbackToFutureAdapter.Completer completer, long startTime, long timeout, Object defaultValue) {
            completer.set(defaultValue);
            return "checkCaptureResult";
        }
    }
}
