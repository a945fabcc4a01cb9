/*
 * Adds nothing to RingViewModel; the int goes straight to its constructor.
 */
package loading;

/** The ring API holder under the name ShortExtraFragment uses; all of it is viewmodel.RingViewModel. */
public final class RingLoader extends viewmodel.RingViewModel {

    public RingLoader(int i) {
        super(i);
    }
}
