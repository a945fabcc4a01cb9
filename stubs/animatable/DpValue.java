// Stand-in for Lottie's AnimatablePointValue as AppUtils names it: the parsed values of one property.
package animatable;

import android.graphics.PointF;

import java.util.List;

/**
 * Holds bare points with no keyframes and no createAnimation, unlike Lottie's
 * AnimatablePointValue.
 */
public final class DpValue {
    public final List<PointF> values;

    public DpValue(List<PointF> values) {
        this.values = values;
    }
}
