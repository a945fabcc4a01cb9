package androidx.core.app;

import android.app.Notification;

public final class Oooou19dOooou948u19d_2 {
    /**
     * Returns the shortcut id attached to the bubble metadata.
     */
    public static String oOooOęoOooOၑę(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getShortcutId();
    }
}
