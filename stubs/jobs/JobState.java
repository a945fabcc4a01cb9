// Stand-in for kotlinx.coroutines' Incomplete job state, as AppUtils names it.
package jobs;

public interface JobState {
    boolean isActive();
}
