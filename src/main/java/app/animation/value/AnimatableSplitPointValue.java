/*
 * Builds a point animation from two separate float values, one for x and one for y, by creating an
 * animation for each and joining them in a SplitPointKeyframeAnimation. The point counts as static
 * only when both axes are, and it has no keyframe list of its own.
 */
package app.animation.value;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.SplitPointKeyframeAnimation;
import app.animation.model.Keyframe;

import java.util.List;

public final class AnimatableSplitPointValue implements AnimatableValue<PointF, PointF> {

    public final AnimatableFloatValue xValue;
    public final AnimatableFloatValue yValue;

    public AnimatableSplitPointValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call creates fresh animations for both axes; each must be a FloatKeyframeAnimation,
        // or a cast below throws ClassCastException.
        Object xAnimation =  xValue.createAnimation();
        Object yAnimation =  yValue.createAnimation();

        return new SplitPointKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    @Override
    public final boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // There is no single list of point keyframes; keyframes exist only per axis in xValue and
        // yValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

}
