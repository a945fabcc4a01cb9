package androidx.appcompat.widget;

import android.graphics.Color;
import android.widget.TextView;

public final class ViewStyleHelper {
    public static void setAutoSizePresetSizes(TextView textview, int[] autoSizeTextSizes) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are read as pixels.
        int unit = 0;
        textview.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizes, unit);
    }

    public static float getBlueComponent(Color color) {
        return color.getComponent(2);
    }
}
