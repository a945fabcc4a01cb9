// Stand-in for Pangle's ValueSets helper (the ad SDK is not served): the empty set and a set over
// given slot values.
package bridgeutil;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSets {
    public static final ValueSet DEFAULT = of();

    private ValueSets() {
    }

    /** Slot i holds values[i]; missing or mistyped slots read as 0, false or null. */
    public static ValueSet of(final Object... values) {
        return new ValueSet() {
            private Object slot(int key) {
                return key >= 0 && key < values.length ? values[key] : null;
            }

            @Override
            public int intValue(int key) {
                Object value = slot(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public boolean booleanValue(int key) {
                return Boolean.TRUE.equals(slot(key));
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = slot(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
