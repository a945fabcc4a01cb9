/*
 * A static pass-through that asks the shortcut manager for the shortcuts matching a flag mask and
 * returns its raw List.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutListHelper {
    /**
     * The int is a flag mask selecting which kinds of shortcuts are returned.
     */
    public static List getShortcuts(ShortcutManager shortcutManager, int i) {
        return shortcutManager.getShortcuts(i);
    }
}
