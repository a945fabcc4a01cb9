package androidx.core.app;

import android.app.NotificationChannel;

public final class Oo0Oou183Oo0Ooude6u183_2 {
    /**
     * True when the channel is marked as an important conversation.
     */
    public static boolean oOoooĚoOoooюĚ(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
