// Stand-in for CameraX's Config (androidx.camera:camera-core, not served): typed options, each
// stored under one or more priorities.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    /** Highest first: a value set with ALWAYS_OVERRIDE wins over REQUIRED, which wins over OPTIONAL. */
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    interface OptionMatcher {
        /** Returns false to stop the search. */
        boolean onOptionMatched(Option<?> option);
    }

    final class Option<T> {
        public final String id;
        public final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() {
            return id;
        }

        /**
         * Equality here compares the id alone, while CameraX's AutoValue Option also compares the
         * value class and token.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option<?>) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    boolean containsOption(Option<?> option);

    <T> T retrieveOption(Option<T> option);

    <T> T retrieveOption(Option<T> option, T valueIfMissing);

    <T> T retrieveOptionWithPriority(Option<T> option, OptionPriority priority);

    void findOptions(String idSearchString, OptionMatcher matcher);

    Set<Option<?>> listOptions();

    OptionPriority getOptionPriority(Option<?> option);

    Set<OptionPriority> getPriorities(Option<?> option);
}
