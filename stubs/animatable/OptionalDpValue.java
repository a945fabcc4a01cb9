// Stand-in for Lottie's AnimatableFloatValue as AppUtils names it: the parsed values of one property.
package animatable;

import java.util.List;

/**
 * Holds bare floats with no keyframes and no createAnimation, unlike Lottie's
 * AnimatableFloatValue.
 */
public final class OptionalDpValue {
    public final List<Float> values;

    public OptionalDpValue(List<Float> values) {
        this.values = values;
    }
}
