/*
 * Static wrappers around TextView auto-sizing and Color component lookup.
 */
package androidx.appcompat.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public final class ViewStyleHelper {
    public static void setAutoSizePresetSizes(TextView textview, int[] autoSizeTextSizes) {
        // Sizes in the array are read as raw pixels, not scaled units.
        textview.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizes, TypedValue.COMPLEX_UNIT_PX);
    }

    public static float getBlueComponent(Color color) {
        // Reads index 2 of the color's component array.
        return color.getComponent(2);
    }
}
