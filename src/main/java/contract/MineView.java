/*
 * Three refresh entry points that all end in onUserInfoChanged, so an implementer overrides one
 * method and every caller's name still works.
 */
package contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * View side of the Mine screens (the Mine tab and Settings). The user data changed: the view
 * re-reads it. onUserInfoChanged is the one refresh; refreshView and refreshData are the names its
 * callers use.
 */
public interface MineView {
    LifecycleOwner getLifecycleOwner();

    void onUserInfoChanged();

    default void refreshView() {
        onUserInfoChanged();
    }

    default void refreshData() {
        onUserInfoChanged();
    }
}
