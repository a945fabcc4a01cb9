/*
 * Holds the per-drawable asset state for Lottie fonts and images: two caches, a font path pair and
 * the font file extension, defaulting to ".ttf". The asset manager is taken from the view that
 * hosts the drawable.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.model.MutablePair;

public final class LottieAssetCache {
    public final HashMap bitmapCache;
    public final AssetManager assets;
    public final HashMap fontCache;
    public final MutablePair<String> fontPathCache;
    public String fontExtension;

    public LottieAssetCache(Drawable.Callback callback) {
        this.fontPathCache = new MutablePair<>();
        this.bitmapCache = new HashMap<>();
        this.fontCache = new HashMap<>();
        this.fontExtension = ".ttf";
        // The caches and extension are set before this check, so they are non-null even when there
        // is no view. Only `assets` is left null, after a warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
