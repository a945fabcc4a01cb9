/*
 * A static pass-through to a WindowInsets builder; the int is an insets type mask and may name
 * several types at once.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsIgnoringVisibilityHelper {
    /**
     * Applies the insets to the given type mask regardless of visibility.
     */
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }
}
