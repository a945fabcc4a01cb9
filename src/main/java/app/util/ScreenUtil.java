/*
 * Returns DensityUtils.getScreenWidth for the context unchanged; the private constructor limits
 * the class to static use.
 */
package app.util;

import android.content.Context;

import utils.DensityUtils;

/** The screen width under the name the privacy dialogs use; the work is utils.DensityUtils'. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }
}
