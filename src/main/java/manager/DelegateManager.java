/*
 * Maps view types to item delegates: getItemViewType picks a type, getDelegate looks a delegate
 * up, and convert binds a holder through its delegate.
 */
package manager;

import androidx.collection.SparseArrayCompat;

import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import app.recycler.base.ItemDelegate;

/**
 * The item delegates of a MultiItemTypeAdapter, keyed by view type. A delegate does not say which
 * items it takes, so every item gets the first registered type.
 */
public class DelegateManager {

    public SparseArrayCompat<ItemDelegate> delegates = new SparseArrayCompat<>();

    public int getItemViewType(Object item, int position) {
        if (delegates.size() == 0) {
            throw new IllegalStateException("No item delegate registered for position " + position);
        }
        // SparseArrayCompat keeps its keys sorted, so keyAt(0) is the smallest registered view
        // type, not necessarily the first one added.
        return delegates.keyAt(0);
    }

    public ItemDelegate getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    @SuppressWarnings("unchecked")
    public void convert(RViewHolder holder, Object item, int position) {
        // The holder's view type must be registered; an unknown type makes getDelegate return
        // null, and this call then throws.
        getDelegate(holder.getItemViewType()).convert(holder, item, position);
    }
}
