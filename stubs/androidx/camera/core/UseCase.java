// Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served).
package androidx.camera.core;

public abstract class UseCase {
}
