// Stand-in for Glide's Transformation in the older pool-first shape that app.glide.BlurTransformation
// implements.
package app.transform;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface ResourceTransformation<T> {
    Resource transform(BitmapPool pool, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
