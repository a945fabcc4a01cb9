// Stand-in for Glide's Transformation in the older pool-first shape that app.glide.BlurTransformation
// implements.
package app.transform;

import java.security.MessageDigest;

import app.bitmappool.ReusableBitmapPool;
import app.resource.LoadedResource;

public interface ResourceTransformation<T> {
    LoadedResource transform(ReusableBitmapPool pool, LoadedResource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
