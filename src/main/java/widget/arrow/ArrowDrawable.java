/*
 * Draws a downward-pointing arrow that fills its bounds, using the inherited paint. The path is
 * rebuilt only when the width or height of the bounds changes and is reused otherwise.
 */
package widget.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class ArrowDrawable extends com.scwang.smart.drawable.PaintDrawable {
    /**
     * Both sizes start at 0, so the first draw with non-zero bounds builds the path.
     */
    public int lastHeight = 0;
    public final Path arrowPath = new Path();

    public int lastWidth = 0;

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (this.lastWidth != width || this.lastHeight != height) {
            // The shaft width is 30/225 of the width in integer math; for example, width 225 gives
            // 30 and width 100 gives 13.
            int arrowSize = (width * 30) / 225;
            this.arrowPath.reset();
            // 0.70710677 is sin 45°, so the head's outer edges step inward at 45 degrees by
            // sideOffset on each axis.
            float sideOffset = (arrowSize * 0.70710677f);
            float tipOffset = (arrowSize / 0.70710677f);
            this.arrowPath.moveTo(width / 2.0f, height);
            this.arrowPath.lineTo(0.0f, height / 2.0f);
            this.arrowPath.lineTo(sideOffset, (height / 2.0f) - sideOffset);
            this.arrowPath.lineTo((width / 2.0f) - (arrowSize / 2.0f), (height - tipOffset) - (arrowSize / 2.0f));
            this.arrowPath.lineTo((width / 2.0f) - (arrowSize / 2.0f), 0.0f);
            this.arrowPath.lineTo((width / 2.0f) + (arrowSize / 2.0f), 0.0f);
            this.arrowPath.lineTo((width / 2.0f) + (arrowSize / 2.0f), (height - tipOffset) - (arrowSize / 2.0f));
            this.arrowPath.lineTo(width - sideOffset, (height / 2.0f) - sideOffset);
            this.arrowPath.lineTo(width, height / 2.0f);
            this.arrowPath.close();
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.drawPath(this.arrowPath, this.mPaint);
    }
}
