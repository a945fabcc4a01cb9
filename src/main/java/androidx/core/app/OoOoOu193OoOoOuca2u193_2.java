package androidx.core.app;

import android.graphics.Color;

public final class OoOoOu193OoOoOuca2u193_2 {
    /**
     * Index 1 is the second component in the color's own color space, not always green.
     */
    public static float oOooOęoOooOၑę(Color color) {
        return color.getComponent(1);
    }
}
