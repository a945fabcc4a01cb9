/*
 * Detects clashing option priorities and merges two optional configs into one bundle. Merging
 * starts from a copy of the second config and inserts every option of the first on top with its
 * own priority. How each overlapping option resolves is left to insertOption.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigMergeUtils {
    // true when both priorities are ALWAYS_OVERRIDE or both are REQUIRED
    public static boolean isConflicting(@NonNull Config.OptionPriority optionPriority, @NonNull Config.OptionPriority optionPriority2) {
        // ALWAYS_OVERRIDE against REQUIRED, in either order, is not a conflict and returns false.
        if (optionPriority == Config.OptionPriority.ALWAYS_OVERRIDE) {
            if (optionPriority2 == Config.OptionPriority.ALWAYS_OVERRIDE) {
                return true;
            }
        }
        if (optionPriority == Config.OptionPriority.REQUIRED) {
            if (optionPriority2 == Config.OptionPriority.REQUIRED) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static Config mergeConfigs(@Nullable Config config, @Nullable Config config2) {
        MutableOptionsBundle catOpb;
        // Only when both are null does the result come back as the shared empty bundle.
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        if (config2 != null) {
            // Copies the second config so the caller's object is not changed by the inserts below.
            catOpb = MutableOptionsBundle.from(config2);
        } else {
            catOpb = MutableOptionsBundle.create();
        }
        if (config != null) {
            // Each option of the first config is inserted with its own priority, so priorities
            // survive the merge.
            for (Config.Option opt : config.listOptions()) {
                Config.OptionPriority optionPriority = config.getOptionPriority(opt);
                catOpb.insertOption(opt, optionPriority, config.retrieveOption(opt));
            }
        }
        // Wraps the merged mutable bundle as an OptionsBundle before returning it.
        return OptionsBundle.from(catOpb);
    }
}
