// Stand-in for the analytics SDK's store of events not yet sent (a tracking service, not rebuilt):
// events by name, kept in memory.
package stats;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventStore {
    public static final Map<String, Object> pendingEvents = new LinkedHashMap<>();

    private EventStore() {
    }
}
