// Stand-in for the Alipay device-id SDK's event reporter: hands the event to the tracker, if any.
package monitor;

import tracking.Tracker;

public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Tracker tracker, String category, String name, String detail) {
        if (tracker != null) {
            tracker.track(category + "," + name + "," + detail);
        }
    }
}
