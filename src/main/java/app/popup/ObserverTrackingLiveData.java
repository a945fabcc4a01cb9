/*
 * A MutableLiveData that also keeps its own list of every observer registered with observeForever.
 */
package app.popup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * LiveData that remembers every observer registered through observeForever.
 */
public final class ObserverTrackingLiveData<T> extends MutableLiveData<T> {
    public ArrayList observers;

    @Override // androidx.lifecycle.LiveData
    public final void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
        // The list is created lazily, so it stays null until the first registration; registering
        // the same observer twice adds a second entry.
        if (this.observers == null) {
            this.observers = new ArrayList();
        }
        this.observers.add(observer);
    }
}
