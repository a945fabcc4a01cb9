/*
 * Wraps a keyframe list held by the base class and, on each createAnimation call, builds an
 * IntegerKeyframeAnimation over those same keyframes.
 */
package app.animation.value;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.IntegerKeyframeAnimation;

import java.util.ArrayList;

public final class AnimatableIntegerValue extends BaseAnimatableValue {

    public AnimatableIntegerValue(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        BaseKeyframeAnimation integerKeyframeAnimation = new IntegerKeyframeAnimation(keyframes);
        return integerKeyframeAnimation;
    }
}
