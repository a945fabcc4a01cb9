/*
 * Pairs a string-plus-int helper with an Interpolator that delegates each input to Transition's
 * curve for type 0 with a null string, and a ValueSource that yields null.
 */
package androidx.appcompat.widget;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import tracing.TransitionContracts;

public final class TransitionInterpolator implements Interpolator, TransitionContracts.ValueSource {
    /**
     * Appends the decimal form of i, so concat("step", 5) returns "step5".
     */
    public static String concat(String str, int i) {
        return str + i;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float v) {
        // Easing is left to Transition's default curve.
        return Transition.getInterpolator(0, null).getInterpolation(v);
    }

    @Override // tracing.TransitionContracts.ValueSource
    public Object getValue() {
        // Callers of getValue always receive null from this source.
        return null;
    }
}
