// Stand-in for CameraX's SessionConfig (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

public final class SessionConfig {
    public interface OptionUnpacker {
        void unpack(UseCaseConfig<?> config, SessionConfig sessionConfig);
    }
}
