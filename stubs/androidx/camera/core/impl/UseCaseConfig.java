// Stand-in for CameraX's UseCaseConfig (androidx.camera:camera-core, not served): the options the
// typed getters of UseCaseConfigUtils read.
package androidx.camera.core.impl;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;

/**
 * Unlike CameraX's UseCaseConfig, this stub extends only ReadableConfig and declares none of its
 * typed getters, such as getDefaultSessionConfig, so these options can be read only through
 * retrieveOption.
 */
public interface UseCaseConfig<T extends UseCase> extends ReadableConfig {
    Config.Option<SessionConfig> OPTION_DEFAULT_SESSION_CONFIG =
            Config.Option.create("camerax.core.useCase.defaultSessionConfig", SessionConfig.class);
    Config.Option<CaptureConfig> OPTION_DEFAULT_CAPTURE_CONFIG =
            Config.Option.create("camerax.core.useCase.defaultCaptureConfig", CaptureConfig.class);
    Config.Option<SessionConfig.OptionUnpacker> OPTION_SESSION_CONFIG_UNPACKER =
            Config.Option.create("camerax.core.useCase.sessionConfigUnpacker", SessionConfig.OptionUnpacker.class);
    Config.Option<CaptureConfig.OptionUnpacker> OPTION_CAPTURE_CONFIG_UNPACKER =
            Config.Option.create("camerax.core.useCase.captureConfigUnpacker", CaptureConfig.OptionUnpacker.class);
    Config.Option<Integer> OPTION_SURFACE_OCCUPANCY_PRIORITY =
            Config.Option.create("camerax.core.useCase.surfaceOccupancyPriority", int.class);
    Config.Option<CameraSelector> OPTION_CAMERA_SELECTOR =
            Config.Option.create("camerax.core.useCase.cameraSelector", CameraSelector.class);

    default <V> V retrieveOption(Config.Option<V> option) {
        return getConfig().retrieveOption(option);
    }

    default <V> V retrieveOption(Config.Option<V> option, V valueIfMissing) {
        return getConfig().retrieveOption(option, valueIfMissing);
    }
}
