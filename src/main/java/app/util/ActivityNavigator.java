/*
 * Starts an activity by its class from any kind of context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityNavigator {
    public static void startActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // Android requires NEW_TASK to start an activity from a non-Activity context, such as an
        // application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
