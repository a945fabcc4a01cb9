// Stand-in for CameraX's CaptureStage (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

public interface CaptureStage {
    int getId();

    CaptureConfig getCaptureConfig();
}
