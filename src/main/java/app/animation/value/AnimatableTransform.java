/*
 * Groups the optional animatable parts of a transform, namely anchor point, position, scale and
 * rotation, in public final fields set once by the constructor.
 */
package app.animation.value;

import androidx.annotation.Nullable;

public final class AnimatableTransform {
    
    @Nullable public final AnimatablePointOrPathValue anchorPoint;

    @Nullable public final AnimatablePointOrPathValue position;

    @Nullable public final AnimatableFloatValue scale;

    @Nullable public final AnimatableFloatValue rotation;


    /**
     * Any part may be null, and each is stored exactly as given, so readers must check for null
     * before animating it.
     */
    public AnimatableTransform(@Nullable AnimatablePointOrPathValue anchorPoint,
                               @Nullable AnimatablePointOrPathValue position,
                               @Nullable AnimatableFloatValue scale,
                               @Nullable AnimatableFloatValue rotation) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
    }
    
}
