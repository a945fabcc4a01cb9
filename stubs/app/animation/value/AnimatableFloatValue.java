// Stand-in for Lottie's model.animatable.AnimatableFloatValue, as the app.animation pieces name it.
package app.animation.value;

import java.util.List;

import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.model.Keyframe;

public class AnimatableFloatValue extends BaseAnimatableValue<Float, Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
