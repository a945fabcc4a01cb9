/*
 * Adds only a constructor that forwards its int to RingViewModel.
 */
package repository;

/** The ring API holder under the name SettingPopupWindow uses; all of it is viewmodel.RingViewModel. */
public final class RingRepository extends viewmodel.RingViewModel {

    public RingRepository(int i) {
        super(i);
    }
}
