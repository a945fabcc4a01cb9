package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;

public final class O00oou165O00oou4c2u165_2 {
    /**
     * True when the platform reports this shortcut as cached.
     */
    public static boolean oOooOęoOooOၑę(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
