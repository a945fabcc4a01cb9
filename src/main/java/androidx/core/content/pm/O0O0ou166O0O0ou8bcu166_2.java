package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class O0O0ou166O0O0ou8bcu166_2 {
    /**
     * Publishes or updates a single dynamic shortcut through the manager.
     */
    public static void oOooOęoOooOၑę(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
