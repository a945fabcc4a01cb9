// Stand-in for Lottie's ShapeKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import java.util.List;

import app.animation.model.Keyframe;
import app.animation.model.ShapeData;

/**
 * Its output type is ShapeData, while Lottie's ShapeKeyframeAnimation outputs a Path built from
 * each ShapeData.
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, ShapeData> {
    public ShapeKeyframeAnimation(List<? extends Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
