// Stand-in for the shape-group animation the app.animation pieces name.
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import app.animation.content.ShapeGroup;
import app.animation.model.Keyframe;

public class ShapeGroupKeyframeAnimation extends BaseKeyframeAnimation<ShapeGroup, Path> {
    public ShapeGroupKeyframeAnimation(List<? extends Keyframe<ShapeGroup>> keyframes) {
        super(keyframes);
    }
}
