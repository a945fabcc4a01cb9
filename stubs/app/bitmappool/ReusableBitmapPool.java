// Stand-in for Glide's BitmapPool as app.glide.BlurTransformation names it; hands on to Glide's pool.
package app.bitmappool;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ReusableBitmapPool {
    private final BitmapPool pool;

    private ReusableBitmapPool(BitmapPool pool) {
        this.pool = pool;
    }

    public static ReusableBitmapPool of(BitmapPool pool) {
        return new ReusableBitmapPool(pool);
    }

    /** A bitmap of this size and config, reused from the pool when one is free. */
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
