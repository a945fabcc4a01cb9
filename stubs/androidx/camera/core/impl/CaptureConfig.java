// Stand-in for CameraX's CaptureConfig (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

public final class CaptureConfig {
    public final Config implementationOptions;

    CaptureConfig(Config implementationOptions) {
        this.implementationOptions = implementationOptions;
    }

    public interface OptionUnpacker {
        void unpack(UseCaseConfig<?> config, CaptureConfig.Builder builder);
    }

    public static final class Builder {
        private final MutableOptionsBundle options = MutableOptionsBundle.create();

        /**
         * The built config carries options only, while CameraX's CaptureConfig also holds
         * surfaces, a template type and capture callbacks.
         */
        public CaptureConfig build() {
            return new CaptureConfig(OptionsBundle.from(options));
        }
    }
}
