/*
 * Holds point keyframes through the base class and hands them to a PathKeyframeAnimation, which
 * yields PointF values, each time createAnimation is called.
 */
package app.animation.value;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;

import java.util.ArrayList;

public final class AnimatablePathValue extends BaseAnimatableValue {

    public AnimatablePathValue(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PathKeyframeAnimation(keyframes);
    }
}
