// Stand-in for Lottie's PointKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import app.animation.model.Keyframe;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
