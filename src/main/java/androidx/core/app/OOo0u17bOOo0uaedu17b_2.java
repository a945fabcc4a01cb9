package androidx.core.app;

import android.view.MenuItem;

public final class OOo0u17bOOo0uaedu17b_2 {
    /**
     * Sets the letter shortcut and its modifier key mask in one call.
     */
    public static void oOoOŞoOoO๓Ş(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }
}
