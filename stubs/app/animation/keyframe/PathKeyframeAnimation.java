// Stand-in for Lottie's PathKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import java.util.List;

import android.graphics.PointF;

import app.animation.model.Keyframe;

/**
 * Extends PointKeyframeAnimation here, whereas in Lottie the two classes are siblings, so
 * instanceof PointKeyframeAnimation is true here and false in Lottie.
 */
public class PathKeyframeAnimation extends PointKeyframeAnimation {
    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
