/*
 * Read-only access to a ReadableConfig without naming its inner Config. Every method calls
 * getConfig() on the given object and forwards its arguments unchanged to the same-named method of
 * the result. Results, nulls and exceptions are therefore exactly those of the inner Config. Since
 * getConfig() is called anew on each use, two calls see whatever config it returns at that moment.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public final class ReadableConfigUtils {
    @NonNull
    public static Set listOptions(ReadableConfig readableConfig) {
        return readableConfig.getConfig().listOptions();
    }

    @Nullable
    public static Object retrieveOption(ReadableConfig readableConfig, @NonNull Config.Option option) {
        return readableConfig.getConfig().retrieveOption(option);
    }

    @Nullable
    public static Object retrieveOptionOrElse(ReadableConfig readableConfig, @NonNull Config.Option option, @Nullable Object valueIfMissing) {
        // Returns valueIfMissing instead of failing when the option is absent; a null default
        // yields null.
        return readableConfig.getConfig().retrieveOption(option, valueIfMissing);
    }

    @Nullable
    public static Object retrieveOptionWithPriority(ReadableConfig readableConfig, @NonNull Config.Option option, @NonNull Config.OptionPriority optionPriority) {
        // Reads the value stored under one specific priority, not necessarily the one that wins.
        return readableConfig.getConfig().retrieveOptionWithPriority(option, optionPriority);
    }

    @NonNull
    public static Set getPriorities(ReadableConfig readableConfig, @NonNull Config.Option option) {
        // Lists every priority under which the option holds a value.
        return readableConfig.getConfig().getPriorities(option);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority(ReadableConfig readableConfig, @NonNull Config.Option option) {
        // Gives the single priority reported for the option, as distinct from the full set above.
        return readableConfig.getConfig().getOptionPriority(option);
    }

    public static boolean containsOption(ReadableConfig readableConfig, @NonNull Config.Option option) {
        return readableConfig.getConfig().containsOption(option);
    }

    /**
     * Matching options are reported to the matcher as callbacks; nothing is returned.
     */
    public static void findOptions(ReadableConfig readableConfig, @NonNull String str, @NonNull Config.OptionMatcher optionMatcher) {
        readableConfig.getConfig().findOptions(str, optionMatcher);
    }
}
