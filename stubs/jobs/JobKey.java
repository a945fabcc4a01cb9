// Stand-in for the key of a Job in a coroutine context (Job.Key), as AppUtils names it.
package jobs;

public final class JobKey {
    public static final JobKey KEY = new JobKey();

    private JobKey() {
    }
}
