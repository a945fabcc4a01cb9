/*
 * Two static pass-throughs: one reads a notification channel's conversation id, and the other asks
 * the shortcut manager to drop shortcuts from the long-lived set.
 */
package androidx.core.app;

import android.app.NotificationChannel;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ConversationShortcutHelper {
    /**
     * Reads the conversation id stored on the channel.
     */
    public static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    /**
     * Removes the listed shortcuts from the long-lived set.
     */
    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List list) {
        // The list should hold shortcut id strings, since that is what the platform method
        // expects.
        shortcutManager.removeLongLivedShortcuts(list);
    }
}
