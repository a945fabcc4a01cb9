// Stand-in for the Alipay device-id SDK's event tracker: keeps the events reported to it.
package tracking;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final List<String> events = new ArrayList<>();

    public synchronized void track(String event) {
        events.add(event);
    }
}
