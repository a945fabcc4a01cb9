/*
 * Static alias to another class's map; it holds no state of its own.
 */
package registry;

import java.util.LinkedHashMap;

import stats.EventStore;

/**
 * The pending analytics events by name: the same map as stats.EventStore.pendingEvents, where the
 * buy button stores "button_payment_click".
 */
public final class PayCallbackRegistry {
    /**
     * A reference, not a copy: an entry put under either name shows in both. The cast runs at
     * class initialization and throws ClassCastException if pendingEvents is not a LinkedHashMap.
     */
    public static final LinkedHashMap callbacks = (LinkedHashMap) EventStore.pendingEvents;

    private PayCallbackRegistry() {
    }
}
