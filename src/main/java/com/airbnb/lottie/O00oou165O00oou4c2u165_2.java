package com.airbnb.lottie;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Loads a composition for the stored key when run; the view is read at call time, not at
 * construction.
 */
public final class O00oou165O00oou4c2u165_2 implements Callable {
    public final LottieAnimationView O000oŠO000o͗Š;
    public final String oOOooşoOOooವş;

    public O00oou165O00oou4c2u165_2(LottieAnimationView view, String cacheKey) {
        this.O000oŠO000o͗Š = view;
        this.oOOooşoOOooವş = cacheKey;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.O000oŠO000o͗Š;
        LottieResult composition;
        // With the view flag set, the key is also passed with an asset_ prefix; otherwise null
        // goes in its place.
        if (LottieAnimationViewFlags.cacheComposition(view)) {
            Context context = view.getContext();
            String cacheKey = this.oOOooşoOOooವş;
            composition = LottieCompositionFactory.fromAssetSync(context, cacheKey, "asset_" + cacheKey);
        } else {
            composition = LottieCompositionFactory.fromAssetSync(view.getContext(), this.oOOooşoOOooವş, null);
        }
        return composition;
    }
}
