/*
 * Keeps a list of point keyframes and picks which keyframe animation drives them from whether the
 * first keyframe is static; isStatic and getKeyframes report on that same stored list.
 */
package app.animation.value;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;
import app.animation.keyframe.PointKeyframeAnimation;
import app.animation.model.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class AnimatablePointValue implements AnimatableValue<PointF, PointF> {

    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePointValue(ArrayList keyframes) {
        // The list is stored as given, so the caller and this value share it.
        this.keyframes=keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides: if it is static the path animation is used even when
        // later keyframes are not, and an empty list throws IndexOutOfBoundsException here.
        if (keyframes.get(0).isStatic()) {
            return new PathKeyframeAnimation(keyframes);
        }
        return new PointKeyframeAnimation(keyframes);
    }

    @Override
    public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static; two static keyframes still
        // count as animated.
        return this.keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
