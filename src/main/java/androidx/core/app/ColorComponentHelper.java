/*
 * Returns component 1 as stored; for an sRGB color that is green, in the range 0 to 1.
 */
package androidx.core.app;

import android.graphics.Color;

public final class ColorComponentHelper {
    /**
     * Index 1 is the second component in the color's own color space, not always green.
     */
    public static float getSecondComponent(Color color) {
        return color.getComponent(1);
    }
}
