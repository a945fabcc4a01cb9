/*
 * A static pass-through that hands the letter and modifier mask to the menu item unchanged.
 */
package androidx.core.app;

import android.view.MenuItem;

public final class AlphabeticShortcutHelper {
    /**
     * Sets the letter shortcut and its modifier key mask in one call.
     */
    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }
}
