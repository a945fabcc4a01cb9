/*
 * A subclass that adds no members; the private constructor stops instances being made from
 * outside.
 */
package activities;

/** The activity stack under the name StartupTask uses; all of it is common.ActivityStack. */
public class ActivityStack extends common.ActivityStack {
    private ActivityStack() {
    }
}
