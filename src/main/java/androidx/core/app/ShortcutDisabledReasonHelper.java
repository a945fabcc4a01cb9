/*
 * A static pass-through that returns the platform's int disabled-reason code for a shortcut
 * without translating it.
 */
package androidx.core.app;

import android.content.pm.ShortcutInfo;

public final class ShortcutDisabledReasonHelper {
    /**
     * Returns the reason the platform recorded for disabling this shortcut.
     */
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }
}
