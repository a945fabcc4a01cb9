/*
 * A static pass-through that reads the shortcut id from a notification's bubble metadata and adds
 * no handling of its own.
 */
package androidx.core.app;

import android.app.Notification;

public final class BubbleShortcutIdHelper {
    /**
     * Returns the shortcut id attached to the bubble metadata.
     */
    public static String getShortcutId(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getShortcutId();
    }
}
