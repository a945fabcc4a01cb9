package androidx.core.app;

import android.app.NotificationChannel;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class Oo00ou180Oo00ouab0u180_2 {
    /**
     * Reads the conversation id stored on the channel.
     */
    public static String oOooOęoOooOၑę(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    /**
     * Removes the listed shortcuts from the long-lived set.
     */
    public static void oOoooĚoOoooюĚ(ShortcutManager shortcutManager, List list) {
        shortcutManager.removeLongLivedShortcuts(list);
    }
}
