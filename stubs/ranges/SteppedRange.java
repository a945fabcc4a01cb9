// Stand-in for kotlin.ranges.IntProgression, as AppUtils names it.
package ranges;

public final class SteppedRange extends BoundedRange {
    public SteppedRange(int first, int last, int step) {
        // last is kept as given; Kotlin's IntProgression rounds it down to the last element
        // reached, so 0 to 10 by 3 ends at 9 there.
        super(first, last, step);
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
    }
}
