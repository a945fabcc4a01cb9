/*
 * Typed getters over a UseCaseConfig's option keys: default capture and session configs, their
 * unpackers, surface occupancy priority and camera selector. Each pair has a plain form that reads
 * the key and casts the stored value, and an OrElse form that hands a fallback to retrieveOption.
 * The casts assume each key holds a value of the matching type; a wrong type throws
 * ClassCastException. Only the OrElse forms let an absent option yield a caller-chosen default.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;

public final class UseCaseConfigUtils<T extends UseCase> {
    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig useCaseConfig) {
        // The plain getters supply no fallback, so absence is handled by retrieveOption itself.
        return (CaptureConfig) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOrElse(UseCaseConfig useCaseConfig, @Nullable CaptureConfig captureConfig) {
        // A null fallback makes an absent option come back as null.
        return (CaptureConfig) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
    }

    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig useCaseConfig) {
        return (SessionConfig) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    @Nullable
    public static SessionConfig getDefaultSessionConfigOrElse(UseCaseConfig useCaseConfig, @Nullable SessionConfig sessionConfig) {
        return (SessionConfig) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
    }

    @NonNull
    public static SessionConfig.OptionUnpacker getSessionOptionUnpacker(UseCaseConfig useCaseConfig) {
        // Session unpacker read without a fallback; the cast fixes the expected type.
        return (SessionConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    @Nullable
    public static SessionConfig.OptionUnpacker getSessionOptionUnpackerOrElse(UseCaseConfig useCaseConfig, @Nullable SessionConfig.OptionUnpacker optionUnpacker) {
        return (SessionConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, optionUnpacker);
    }

    public static int getSurfaceOccupancyPriority(UseCaseConfig useCaseConfig) {
        // Unboxes the stored Integer, so a null value would throw NullPointerException.
        return ((Integer) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY)).intValue();
    }

    public static int getSurfaceOccupancyPriorityOrElse(UseCaseConfig useCaseConfig, int i) {
        // The fallback is boxed for the lookup and unboxed again, so
        // getSurfaceOccupancyPriorityOrElse(cfg, 0) returns 0 when the option is absent.
        return ((Integer) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(i))).intValue();
    }

    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureOptionUnpackerOrElse(UseCaseConfig useCaseConfig, @Nullable CaptureConfig.OptionUnpacker optionUnpacker) {
        // Mirrors the session-unpacker pair for capture configs, keyed by
        // OPTION_CAPTURE_CONFIG_UNPACKER.
        return (CaptureConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, optionUnpacker);
    }

    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureOptionUnpacker(UseCaseConfig useCaseConfig) {
        return (CaptureConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig useCaseConfig) {
        // Reads the selector stored under OPTION_CAMERA_SELECTOR with no fallback.
        return (CameraSelector) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    @Nullable
    public static CameraSelector getCameraSelectorOrElse(UseCaseConfig useCaseConfig, @Nullable CameraSelector cameraSelector) {
        // Returns the given selector, possibly null, when none is stored.
        return (CameraSelector) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, cameraSelector);
    }
}
