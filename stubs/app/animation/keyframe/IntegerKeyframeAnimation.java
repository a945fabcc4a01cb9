// Stand-in for Lottie's IntegerKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import java.util.List;

import app.animation.model.Keyframe;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
