// Stand-in for Lottie's AnimatableValue<PointF, PointF> (a point or path property), as
// AnimatableTransform names it.
package app.animation.value;

import android.graphics.PointF;

public interface AnimatablePointOrPathValue extends AnimatableValue<PointF, PointF> {
}
