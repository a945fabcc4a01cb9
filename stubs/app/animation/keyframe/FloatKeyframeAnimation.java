// Stand-in for Lottie's FloatKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import java.util.List;

import app.animation.model.Keyframe;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
