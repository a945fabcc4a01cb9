// Stand-in for Lottie's AnimatableIntegerValue as AppUtils names it: the parsed values of one property.
package animatable;

import java.util.List;

/**
 * Holds bare integers with no keyframes and no createAnimation, unlike Lottie's
 * AnimatableIntegerValue.
 */
public final class PlainValue {
    public final List<Integer> values;

    public PlainValue(List<Integer> values) {
        this.values = values;
    }
}
