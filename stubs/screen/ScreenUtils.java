// Stand-in for Lottie's Utils.dpScale as AppUtils names it; hands on to Lottie.
package screen;

import com.airbnb.lottie.utils.Utils;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static float dpScale() {
        return Utils.dpScale();
    }
}
