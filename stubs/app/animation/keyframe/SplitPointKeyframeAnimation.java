// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation, as the app.animation pieces name it: x
// and y animated apart.
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

import app.animation.model.Keyframe;

public class SplitPointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    private final FloatKeyframeAnimation xAnimation;
    private final FloatKeyframeAnimation yAnimation;

    public SplitPointKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
    }

    @Override
    public PointF getValue() {
        Float x = xAnimation.getValue();
        Float y = yAnimation.getValue();
        return new PointF(x != null ? x : 0f, y != null ? y : 0f);
    }

    @Override
    protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return getValue();
    }
}
