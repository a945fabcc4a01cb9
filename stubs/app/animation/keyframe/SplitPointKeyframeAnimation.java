// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation, as the app.animation pieces name it: x
// and y kept apart.
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

import app.animation.model.Keyframe;

public class SplitPointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Both axis animations are only stored here, while Lottie combines them into one point in
     * setProgress and getValue, which this class lacks.
     */
    private final FloatKeyframeAnimation xAnimation;
    private final FloatKeyframeAnimation yAnimation;

    public SplitPointKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
