package androidx.core.app;

import android.content.pm.ShortcutInfo;

public final class O0oou175O0oou977u175_2 {
    /**
     * Returns the reason the platform recorded for disabling this shortcut.
     */
    public static int oOooOęoOooOၑę(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }
}
