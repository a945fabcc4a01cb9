// Stand-in for CameraX's MutableOptionsBundle (androidx.camera:camera-core, not served).
package androidx.camera.core.impl;

import java.util.TreeMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new TreeMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        bundle.copyFrom(config);
        return bundle;
    }

    /**
     * The value is always stored, replacing any value at that priority, while CameraX's bundle
     * throws when a differing value meets a conflicting priority, such as a second REQUIRED.
     */
    public <T> void insertOption(Option<T> option, OptionPriority priority, T value) {
        put(option, priority, value);
    }
}
