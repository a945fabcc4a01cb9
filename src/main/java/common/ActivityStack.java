/*
 * Keeps a static stack of activities that getInstance creates on first use. Every other method
 * calls getInstance first, so the stack is never null when it is used. finishActivity and
 * finishAll remove activities and finish those not already finishing; onLaunchMain only removes.
 */
package common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The one stack of open activities: BaseActivity pushes each activity in onCreate and removes it in
 * onDestroy. activities.ActivityStack, util.AppManager and app.manager.AppManager are this class.
 */
public class ActivityStack {

    /**
     * Public and static, so other code can read or change it directly. It stays null until
     * getInstance runs.
     */
    public static Stack<Activity> activityStack;

    private static final ActivityStack INSTANCE = new ActivityStack();

    protected ActivityStack() {
    }

    /** Makes sure the stack exists. */
    public static ActivityStack getInstance() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        return INSTANCE;
    }

    /** Removes the activity from the stack and finishes it. */
    public static void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        getInstance();
        activityStack.remove(activity);
        // An activity that is already finishing is not finished a second time.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every activity on the stack and empties it. */
    public static void finishAll(Context context) {
        getInstance();
        // The loop runs over a copy, so the stack can change while activities finish without
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared at once rather than waiting for each onDestroy, so it is empty when
        // this method returns.
        activityStack.clear();
    }

    /** The splash hands over to the main screen: it leaves the stack (the caller finishes it). */
    public static void onLaunchMain(Activity splash) {
        getInstance();
        // Only the removal happens here; the activity is left running.
        activityStack.remove(splash);
    }
}
