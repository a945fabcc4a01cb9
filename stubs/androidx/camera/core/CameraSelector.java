// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core, not served).
package androidx.camera.core;

/**
 * This class is empty here, while CameraX's CameraSelector offers DEFAULT_BACK_CAMERA,
 * DEFAULT_FRONT_CAMERA and a Builder.
 */
public final class CameraSelector {
}
