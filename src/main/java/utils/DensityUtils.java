/*
 * Static helpers over the context's display metrics: dp2px scales by density and rounds, and
 * getScreenWidth returns the current width in pixels.
 */
package utils;

import android.content.Context;

/** dp/px conversion with the display density. util.DensityUtil and app.util.ScreenUtil use it. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5, while 10 dp at 2.625 gives 26.75, which truncates to
        // 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
