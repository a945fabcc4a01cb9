package androidx.core.app;

import android.app.NotificationChannelGroup;

public final class OoO0ou18bOoO0ou1efu18b_2 {
    /**
     * Sets the description text of the channel group.
     */
    public static void oOoooĚoOoooюĚ(NotificationChannelGroup notificationChannelGroup, String str) {
        notificationChannelGroup.setDescription(str);
    }
}
