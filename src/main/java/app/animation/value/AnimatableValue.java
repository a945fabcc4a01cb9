/*
 * Contract for values that create a keyframe animation, report whether they are static and expose
 * their keyframes.
 */
package app.animation.value;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.model.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {

    BaseKeyframeAnimation<K, A> createAnimation();

    boolean isStatic();

    List<Keyframe<K>> getKeyframes();
}
