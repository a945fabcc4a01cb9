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
        OOOou17aOOOou585u17a_2 composition;
        // With the view flag set, the key is also passed with an asset_ prefix; otherwise null
        // goes in its place.
        if (view.O0ooŵO0ooॷŵ) {
            Context context = view.getContext();
            String cacheKey = this.oOOooşoOOooವş;
            HashMap cache = O0OOou168O0OOoua9au168_2.oOooOęoOooOၑę;
            composition = O0OOou168O0OOoua9au168_2.oOoooĚoOoooюĚ(context, cacheKey, "asset_" + cacheKey);
        } else {
            composition = O0OOou168O0OOoua9au168_2.oOoooĚoOoooюĚ(view.getContext(), this.oOOooşoOOooವş, null);
        }
        return composition;
    }
}
