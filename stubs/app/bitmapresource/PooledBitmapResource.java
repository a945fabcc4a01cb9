// Stand-in for Glide's BitmapResource as app.glide.BlurTransformation names it: a bitmap that goes
// back to its pool when recycled.
package app.bitmapresource;

import android.graphics.Bitmap;

import app.bitmappool.ReusableBitmapPool;
import app.resource.LoadedResource;

public final class PooledBitmapResource implements LoadedResource {
    private final Bitmap bitmap;
    private final ReusableBitmapPool pool;

    private PooledBitmapResource(Bitmap bitmap, ReusableBitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static PooledBitmapResource obtain(Bitmap bitmap, ReusableBitmapPool pool) {
        return bitmap == null ? null : new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
