package drawable;

import android.graphics.Bitmap;

/**
 * The source that TransformingDrawableDecoder turns into a transformed (blurred) drawable.
 */
public final class DeleteConfirmListener {
    public final Bitmap bitmap;

    public DeleteConfirmListener(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
