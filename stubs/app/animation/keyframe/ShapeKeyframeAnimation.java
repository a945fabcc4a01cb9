// Stand-in for Lottie's ShapeKeyframeAnimation, as the app.animation pieces name it; shapes are not
// morphed: the start shape shows until the keyframe ends.
package app.animation.keyframe;

import java.util.List;

import app.animation.model.Keyframe;
import app.animation.model.ShapeData;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, ShapeData> {
    public ShapeKeyframeAnimation(List<? extends Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    protected ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        return keyframeProgress < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}
