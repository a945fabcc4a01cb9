/*
 * Holds the inputs for one image capture request. When CallbackToFutureAdapter resolves it, they
 * are passed with the completer to ImageCapture.attachCaptureCompleter. The object that call
 * returns becomes the future's debug tag.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ImageCaptureResolver implements CallbackToFutureAdapter.Resolver {
    public final CaptureConfig.Builder builder;
    public final CaptureStage captureStage;
    public final List captureList;
    public final ImageCapture imageCapture;

    public ImageCaptureResolver(ImageCapture imageCapture, CaptureConfig.Builder builder, ArrayList arrayList, CaptureStage captureStage) {
        this.imageCapture = imageCapture;
        this.builder = builder;
        // Keeps the caller's list by reference, so changes made to it before resolution are seen
        // by attachCaptureCompleter.
        this.captureList = arrayList;
        this.captureStage = captureStage;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Nothing is captured until the adapter calls this, so the stored inputs stay unused until
        // then.
        return ImageCapture.attachCaptureCompleter(this.imageCapture, this.builder, this.captureList, this.captureStage, completer);
    }
}
