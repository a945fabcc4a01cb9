/*
 * A Glide decoder that downsamples the source through a scaled canvas and passes the small copy to
 * a caller-supplied transformation. The output is returned as a lazily built BitmapDrawable
 * resource, and bitmaps are taken from and returned to the shared BitmapPool.
 */
package drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import kotlin.jvm.functions.Function2;

/**
 * Draws the source bitmap scaled down by sampleSize into a pooled bitmap, runs the transformation
 * on it and wraps the result as a BitmapDrawable.
 */
public final class TransformingDrawableDecoder implements ResourceDecoder<BitmapSource, BitmapDrawable> {
    private final Context context;
    private final BitmapPool bitmapPool;
    private final int sampleSize;
    private final Function2<Bitmap, DecodeOptions, Bitmap> transformation;

    public TransformingDrawableDecoder(Context context, BitmapPool bitmapPool, int sampleSize,
            Function2<Bitmap, DecodeOptions, Bitmap> transformation) {
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        // Clamped to 1, so zero or negative values neither divide by zero nor enlarge the image.
        this.sampleSize = Math.max(1, sampleSize);
        this.transformation = transformation;
    }

    @Override
    public boolean handles(@NonNull BitmapSource source, @NonNull Options options) {
        return source.bitmap != null && !source.bitmap.isRecycled();
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull BitmapSource source, int width, int height,
            @NonNull Options options) {
        Bitmap bitmap = source.bitmap;
        // Each side is divided, floored and kept at least 1 pixel: a 1080x1921 source with
        // sampleSize 4 gives a 270x480 target.
        Bitmap scaled = bitmapPool.get(Math.max(1, bitmap.getWidth() / sampleSize),
                Math.max(1, bitmap.getHeight() / sampleSize), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        // Scaling the canvas by 1/sampleSize maps the full-size source onto the smaller target;
        // the filter flag smooths the reduction.
        canvas.scale(1f / sampleSize, 1f / sampleSize);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        Bitmap result = transformation.invoke(scaled, new DecodeOptions(options));
        // A new bitmap from the transformation sends the intermediate one back to the pool; if the
        // transformation returned scaled itself, that bitmap is the result and is kept.
        if (result != scaled) {
            bitmapPool.put(scaled);
        }
        // BitmapResource ties the result to the pool, so Glide puts it back there when the
        // resource is released.
        return LazyBitmapDrawableResource.obtain(context.getResources(), BitmapResource.obtain(result, bitmapPool));
    }
}
