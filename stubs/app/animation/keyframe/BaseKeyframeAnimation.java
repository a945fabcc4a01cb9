// Stand-in for Lottie's animation.keyframe.BaseKeyframeAnimation, as the app.animation pieces name
// it: keyframes spread evenly over progress 0..1, and the value at the current progress.
package app.animation.keyframe;

import java.util.Collections;
import java.util.List;

import app.animation.model.Keyframe;

public abstract class BaseKeyframeAnimation<K, A> {
    protected final List<? extends Keyframe<K>> keyframes;
    private float progress;

    protected BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes != null ? keyframes : Collections.<Keyframe<K>>emptyList();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public float getProgress() {
        return progress;
    }

    public A getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        float scaled = progress * keyframes.size();
        int index = Math.min(keyframes.size() - 1, (int) scaled);
        return getValue(keyframes.get(index), scaled - index);
    }

    /** The value between the keyframe's start and end at keyframeProgress (0..1). */
    protected abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
