// Stand-in for Lottie's animatable shape value (AnimatableShapeValue), as AnimatableShapeGroup names it.
package app.animation.value;

import java.util.List;

import app.animation.keyframe.ShapeKeyframeAnimation;
import app.animation.model.Keyframe;
import app.animation.model.ShapeData;

/**
 * Its output type is ShapeData, while Lottie's AnimatableShapeValue turns ShapeData into a Path.
 */
public class AnimatableShapeDataValue extends BaseAnimatableValue<ShapeData, ShapeData> {
    public AnimatableShapeDataValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ShapeKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
