// Stand-in for CameraX's ReadableConfig (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

/**
 * Unlike CameraX's ReadableConfig, this interface does not extend Config, so options are read
 * through getConfig().
 */
public interface ReadableConfig {
    Config getConfig();
}
