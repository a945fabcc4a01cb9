// Stand-in for Lottie's model.animatable.BaseAnimatableValue, as the app.animation pieces name it.
package app.animation.value;

import java.util.List;

import app.animation.model.Keyframe;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    /**
     * Lottie also has a one-value constructor that wraps a single keyframe; this stub lacks it.
     */
    public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }
}
