// Stand-in for the analytics SDK's event parameters as StartupTask names them (the SDK is not
// served).
package tracing;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventParams {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
