package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class O0ooou177O0ooou640u177_2 {
    /**
     * Applies the insets to the given type mask regardless of visibility.
     */
    public static void oOooOęoOooOၑę(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }
}
