/*
 * Keeps the image assets of a Lottie drawable, keyed by id, together with the host view's
 * `Context` and an image folder path. The constructor normalises the folder and picks the asset
 * map. `putBitmap` then attaches decoded bitmaps to existing entries under a lock.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class LottieBitmapStore {
    /**
     * The lock is static, so every store in the process serialises its bitmap updates on this one
     * object.
     */
    public static final Object bitmapLock = new Object();
    public final Map<String, LottieImageAsset> bitmaps;
    public final Context context;
    public final String imageFolder;

    public LottieBitmapStore(Drawable.Callback callback, String imageFolder, ImageAssetDelegate imagesProvider, Map<String, LottieImageAsset> bitmaps) {
        // A trailing slash is added so file names can be appended directly; for example, "images"
        // becomes "images/". A null or empty folder is kept as it is.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder = imageFolder + '/';
        }
        this.imageFolder = imageFolder;
        // Without a hosting view, the caller's map is replaced by a new empty one and `context` is
        // null. Every later `putBitmap` id is then absent from the map.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.bitmaps = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.bitmaps = bitmaps;
    }

    /**
     * The id must already be a key in `bitmaps`; an unknown id yields null and the `setBitmap`
     * call throws.
     */
    public final void putBitmap(@Nullable Bitmap bitmap, String id) {
        synchronized (bitmapLock) {
            LottieImageAsset bitmapInfo = bitmaps.get(id);
            bitmapInfo.setBitmap(bitmap);
        }
    }
}
