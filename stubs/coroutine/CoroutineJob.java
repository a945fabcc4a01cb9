// Stand-in for kotlinx.coroutines' AbstractCoroutine (JobSupport), as AppUtils names it: a job
// with a context, a parent and a state that completes once.
package coroutine;

import java.util.HashMap;
import java.util.Map;

import jobs.JobMarkers;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class CoroutineJob {
    public final Map<Object, Object> context = new HashMap<>();
    public CoroutineStackFrame callFrame;
    public Object parent;
    private Object state = JobMarkers.ACTIVE;

    public void initParentJob(Object parent) {
        this.parent = parent;
    }

    /** Completes the job with the proposed state; false if it has completed already. */
    public synchronized boolean tryMakeCompleting(int mode, Object proposedUpdate) {
        if (state != JobMarkers.ACTIVE) {
            return false;
        }
        state = proposedUpdate;
        return true;
    }

    public synchronized Object getState() {
        return state;
    }
}
