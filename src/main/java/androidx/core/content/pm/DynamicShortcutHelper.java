/*
 * A static pass-through that hands one ShortcutInfo to the shortcut manager's push call; it
 * returns nothing and keeps no state.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class DynamicShortcutHelper {
    /**
     * Publishes or updates a single dynamic shortcut through the manager.
     */
    public static void pushDynamicShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
