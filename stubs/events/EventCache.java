// Stand-in for the analytics SDK's shared event map as StartupTask names it (read, not used).
package events;

import java.util.LinkedHashMap;

public class EventCache {
    public static final LinkedHashMap sharedMap = new LinkedHashMap();
}
