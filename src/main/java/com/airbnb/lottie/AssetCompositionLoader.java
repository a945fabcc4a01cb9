/*
 * A Callable that loads the named Lottie asset synchronously and returns its LottieResult, so it
 * can run wherever the caller schedules it.
 */
package com.airbnb.lottie;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads a composition for the stored key when run; the view is read at call time, not at
 * construction.
 */
public final class AssetCompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final String cacheKey;

    public AssetCompositionLoader(LottieAnimationView view, String cacheKey) {
        this.view = view;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        LottieResult composition;
        // With the view flag set, the key is also passed with an asset_ prefix; otherwise null
        // goes in its place.
        if (LottieAnimationViewFlags.cacheComposition(view)) {
            Context context = view.getContext();
            composition = LottieCompositionFactory.fromAssetSync(context, cacheKey, "asset_" + cacheKey);
        } else {
            // With a null cache key, Lottie does not keep the loaded composition in its cache.
            composition = LottieCompositionFactory.fromAssetSync(view.getContext(), this.cacheKey, null);
        }
        return composition;
    }
}
