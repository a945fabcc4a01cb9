/*
 * Bundles up to nine optional animatable values into one content model: a point, a position, a
 * shape, shape data and five float values. All of them are set once in the constructor and kept in
 * public final fields, so readers take them straight from the fields. toContent yields no content
 * for this model, so a caller that builds drawable content from it gets null and must handle that.
 */
package app.animation.value;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import app.animation.content.ContentModel;
import app.animation.layer.BaseLayer;
import app.animation.render.Content;

import com.airbnb.lottie.LottieDrawable;

public final class AnimatableShapeGroup implements ContentModel {

    @Nullable public final AnimatablePointValue pointValue;
    @Nullable public final AnimatableValue<PointF, PointF> positionValue;
    @Nullable public final AnimatableShapeValue shapeValue;
    @Nullable public final AnimatableFloatValue floatValue1;
    @Nullable public final AnimatableShapeDataValue shapeDataValue;
    @Nullable public final AnimatableFloatValue floatValue2;
    @Nullable public final AnimatableFloatValue floatValue3;
    @Nullable public final AnimatableFloatValue floatValue4;
    @Nullable public final AnimatableFloatValue floatValue5;


    /**
     * Any argument may be null; each field keeps exactly what is passed, and no defaults are
     * filled in.
     */
    public AnimatableShapeGroup(@Nullable AnimatablePointValue pointValue,
                                @Nullable AnimatableValue<PointF, PointF> positionValue,
                                @Nullable AnimatableShapeValue shapeValue,
                                @Nullable AnimatableFloatValue floatValue1,
                                @Nullable AnimatableShapeDataValue shapeDataValue,
                                @Nullable AnimatableFloatValue floatValue2,
                                @Nullable AnimatableFloatValue floatValue3,
                                @Nullable AnimatableFloatValue floatValue4,
                                @Nullable AnimatableFloatValue floatValue5) {
        this.pointValue = pointValue;
        this.positionValue = positionValue;
        this.shapeValue = shapeValue;
        this.floatValue1 = floatValue1;
        this.shapeDataValue = shapeDataValue;
        this.floatValue2 = floatValue2;
        this.floatValue3 = floatValue3;
        this.floatValue4 = floatValue4;
        this.floatValue5 = floatValue5;
    }

    /**
     * Builds an empty group in which every field is null.
     */
    public AnimatableShapeGroup() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Nullable
    @Override
    public final Content toContent(LottieDrawable lottie_drawable, BaseLayer layer) {
        // Always null, whatever drawable or layer is passed, so this model adds nothing to what is
        // drawn.
        return null;
    }
}
