// Stand-in for the shape-group animation the app.animation pieces name: the path of the shape group
// at the current keyframe.
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import app.animation.content.ShapeGroup;
import app.animation.model.Keyframe;

public class ShapeGroupKeyframeAnimation extends BaseKeyframeAnimation<ShapeGroup, Path> {
    public ShapeGroupKeyframeAnimation(List<? extends Keyframe<ShapeGroup>> keyframes) {
        super(keyframes);
    }

    @Override
    protected Path getValue(Keyframe<ShapeGroup> keyframe, float keyframeProgress) {
        ShapeGroup group = keyframeProgress < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        return group != null ? group.path : new Path();
    }
}
