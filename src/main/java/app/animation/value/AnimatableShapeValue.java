/*
 * Holds shape keyframes through the base class and animates them with a ShapeKeyframeAnimation
 * that produces ShapeData.
 */
package app.animation.value;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ShapeKeyframeAnimation;
import app.animation.model.Keyframe;
import app.animation.model.ShapeData;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableShapeValue extends BaseAnimatableValue {

    public AnimatableShapeValue(ArrayList shapes) {
        super(shapes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        // Unchecked cast: the element type is not verified here, so mismatched keyframes fail only
        // when used.
        return new ShapeKeyframeAnimation((List<Keyframe<ShapeData>>) keyframes);
    }
}
