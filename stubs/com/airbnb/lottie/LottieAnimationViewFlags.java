// Stand-in for reading LottieAnimationView's private cacheComposition flag (set through the public
// setCacheComposition; Lottie 5.2 has no getter). Lottie's default, true, is used if it cannot be read.
package com.airbnb.lottie;

import java.lang.reflect.Field;

public final class LottieAnimationViewFlags {
    private LottieAnimationViewFlags() {
    }

    public static boolean cacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }
}
