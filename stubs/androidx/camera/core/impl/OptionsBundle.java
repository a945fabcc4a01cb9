// Stand-in for CameraX's OptionsBundle (androidx.camera:camera-core, not served): a Config kept in
// a map ordered by option id.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsBundle implements Config {
    private static final OptionsBundle EMPTY = new OptionsBundle(new TreeMap<>());

    protected final TreeMap<String, Map<OptionPriority, Object>> values;
    protected final Map<String, Option<?>> options = new TreeMap<>();

    OptionsBundle(TreeMap<String, Map<OptionPriority, Object>> values) {
        this.values = values;
    }

    public static OptionsBundle emptyBundle() {
        return EMPTY;
    }

    /**
     * This stub always copies the given config into a new bundle, whereas CameraX's from hands
     * back a config that is already a plain OptionsBundle as it is, without copying.
     */
    public static OptionsBundle from(Config config) {
        OptionsBundle bundle = new OptionsBundle(new TreeMap<>());
        bundle.copyFrom(config);
        return bundle;
    }

    void copyFrom(Config config) {
        for (Option<?> option : config.listOptions()) {
            for (OptionPriority priority : config.getPriorities(option)) {
                put(option, priority, config.retrieveOptionWithPriority(option, priority));
            }
        }
    }

    void put(Option<?> option, OptionPriority priority, Object value) {
        options.put(option.id, option);
        Map<OptionPriority, Object> byPriority = values.get(option.id);
        if (byPriority == null) {
            byPriority = new EnumMap<>(OptionPriority.class);
            values.put(option.id, byPriority);
        }
        byPriority.put(priority, value);
    }

    @Override
    public boolean containsOption(Option<?> option) {
        return values.containsKey(option.id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> option) {
        Map<OptionPriority, Object> byPriority = values.get(option.id);
        if (byPriority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return (T) byPriority.get(getOptionPriority(option));
    }

    @Override
    public <T> T retrieveOption(Option<T> option, T valueIfMissing) {
        return containsOption(option) ? retrieveOption(option) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOptionWithPriority(Option<T> option, OptionPriority priority) {
        Map<OptionPriority, Object> byPriority = values.get(option.id);
        if (byPriority == null || !byPriority.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority=" + priority);
        }
        return (T) byPriority.get(priority);
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Map.Entry<String, Option<?>> entry : options.entrySet()) {
            if (entry.getKey().startsWith(idSearchString) && !matcher.onOptionMatched(entry.getValue())) {
                return;
            }
        }
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(options.values()));
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> option) {
        Map<OptionPriority, Object> byPriority = values.get(option.id);
        if (byPriority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        // EnumMap keys run from the highest priority down.
        return byPriority.keySet().iterator().next();
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> option) {
        Map<OptionPriority, Object> byPriority = values.get(option.id);
        return byPriority == null ? Collections.emptySet() : Collections.unmodifiableSet(byPriority.keySet());
    }
}
