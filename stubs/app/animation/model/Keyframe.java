// Stand-in for Lottie's value.Keyframe, as the app.animation pieces name it: a start and an end value.
package app.animation.model;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** A keyframe that holds one value. */
    public Keyframe(T value) {
        this(value, value);
    }

    /**
     * Static here means equal start and end values, while Lottie's Keyframe.isStatic checks that
     * no interpolator is set.
     */
    public boolean isStatic() {
        return startValue == endValue || (startValue != null && startValue.equals(endValue));
    }
}
