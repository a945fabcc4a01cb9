// Stand-in for kotlinx.coroutines' job-state symbols, as AppUtils names them.
package jobs;

import coroutine.Marker;

public final class JobMarkers {
    public static final Marker ACTIVE = new Marker("ACTIVE");
    public static final Marker COMPLETING = new Marker("COMPLETING_ALREADY");

    private JobMarkers() {
    }
}
