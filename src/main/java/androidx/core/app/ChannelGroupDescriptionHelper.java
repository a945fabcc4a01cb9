/*
 * A static pass-through that stores a description string on a notification channel group, adding
 * no checks or state.
 */
package androidx.core.app;

import android.app.NotificationChannelGroup;

public final class ChannelGroupDescriptionHelper {
    /**
     * Sets the description text of the channel group.
     */
    public static void setDescription(NotificationChannelGroup notificationChannelGroup, String str) {
        notificationChannelGroup.setDescription(str);
    }
}
