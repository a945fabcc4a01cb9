/*
 * A static pass-through that returns the shortcut's cached flag as the platform reports it.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;

public final class ShortcutCachedHelper {
    /**
     * True when the platform reports this shortcut as cached.
     */
    public static boolean isCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
