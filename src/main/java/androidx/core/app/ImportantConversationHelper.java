/*
 * A static pass-through that returns a notification channel's important-conversation flag exactly
 * as the platform reports it.
 */
package androidx.core.app;

import android.app.NotificationChannel;

public final class ImportantConversationHelper {
    /**
     * True when the channel is marked as an important conversation.
     */
    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
