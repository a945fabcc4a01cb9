// Stand-in for the analytics SDK's event properties (a tracking service, not rebuilt).
package core;

import java.util.HashMap;
import java.util.Map;

public class EventProperties {
    public final Map<String, Object> values = new HashMap<>();
}
