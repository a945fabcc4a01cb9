// Stand-in for Lottie's animation.keyframe.BaseKeyframeAnimation, as the app.animation pieces name
// it: the animation their createAnimation builds from its keyframes (nothing here plays it).
package app.animation.keyframe;

import java.util.List;

import app.animation.model.Keyframe;

public abstract class BaseKeyframeAnimation<K, A> {
    protected final List<? extends Keyframe<K>> keyframes;

    protected BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
