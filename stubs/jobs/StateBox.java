// Stand-in for kotlinx.coroutines' IncompleteStateBox (a boxed incomplete state), as AppUtils names it.
package jobs;

public final class StateBox {
    public final JobState state;

    public StateBox(JobState state) {
        this.state = state;
    }
}
