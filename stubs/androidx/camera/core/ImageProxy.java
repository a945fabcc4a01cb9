// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not served).
package androidx.camera.core;

/**
 * Only close is declared here, while CameraX's ImageProxy also gives the format, width, height,
 * planes and image info.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
