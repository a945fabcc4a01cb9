/*
 * A static pass-through to a WindowInsets builder's visibility setter, with no state of its own.
 */
package androidx.core.view;

import android.view.WindowInsets;

public final class InsetsVisibilityHelper {
    /**
     * Shows or hides every insets type named in the mask.
     */
    public static void setVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
