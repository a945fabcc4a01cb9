/*
 * Static forwarder under another name and argument label; it returns DensityUtils.dp2px's result
 * unchanged.
 */
package util;

import android.content.Context;

import utils.DensityUtils;

/** dp/px conversion under the name SeekTPressure uses; the work is utils.DensityUtils'. */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
