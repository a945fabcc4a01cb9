package androidx.core.view;

import android.view.WindowInsets;

public final class OOo0u17bOOo0uaedu17b_2 {
    /**
     * Shows or hides every insets type named in the mask.
     */
    public static void oOoooĚoOoooюĚ(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
