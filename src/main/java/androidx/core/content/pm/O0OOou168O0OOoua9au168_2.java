package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class O0OOou168O0OOoua9au168_2 {
    /**
     * The int is a flag mask selecting which kinds of shortcuts are returned.
     */
    public static List oOoOŞoOoO๓Ş(ShortcutManager shortcutManager, int i) {
        return shortcutManager.getShortcuts(i);
    }
}
