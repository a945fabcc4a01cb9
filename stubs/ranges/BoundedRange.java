// Stand-in for kotlin.ranges.IntRange, as AppUtils names it.
package ranges;

public class BoundedRange {
    public static final BoundedRange EMPTY = new BoundedRange(1, 0);

    public final int first;
    public final int last;
    public final int step;

    public BoundedRange(int first, int last) {
        this(first, last, 1);
    }

    /**
     * Kotlin's IntProgression rounds last down to the last element the step reaches (first 0, last
     * 9, step 2 gives last 8) and rejects a step of 0, while this stub stores first, last and step
     * as given.
     */
    protected BoundedRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
