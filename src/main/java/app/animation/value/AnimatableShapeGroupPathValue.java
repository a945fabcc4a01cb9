/*
 * Holds shape-group keyframes through the base class and animates them as a
 * ShapeGroupKeyframeAnimation whose output is a Path.
 */
package app.animation.value;

import android.graphics.Path;

import app.animation.content.ShapeGroup;
import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ShapeGroupKeyframeAnimation;
import app.animation.model.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableShapeGroupPathValue extends BaseAnimatableValue {

    public AnimatableShapeGroupPathValue(ArrayList shapes) {
        super(shapes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeGroup, Path> createAnimation() {
        // The cast is unchecked, so keyframes of another element type are not caught here and fail
        // only when the animation reads them.
        return new ShapeGroupKeyframeAnimation((List<Keyframe<ShapeGroup>>) keyframes);
    }
}
