// Stand-in for Lottie's PointKeyframeAnimation, as the app.animation pieces name it.
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import app.animation.model.Keyframe;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue != null ? keyframe.endValue : start;
        return new PointF(start.x + (end.x - start.x) * keyframeProgress, start.y + (end.y - start.y) * keyframeProgress);
    }
}
