/*
 * Immutable wrapper around one Bitmap; TransformingDrawableDecoder declines it when the bitmap is
 * null or recycled.
 */
package drawable;

import android.graphics.Bitmap;

/**
 * The source that TransformingDrawableDecoder turns into a transformed (blurred) drawable.
 */
public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
