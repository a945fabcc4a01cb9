// Stand-in for the analytics SDK's tracker (a tracking service, not rebuilt): track() makes the
// event record; nothing is sent.
package core;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public PayDialog track(String name, String page, EventProperties properties) {
        return new PayDialog(name, page, properties);
    }
}
