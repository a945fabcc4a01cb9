/*
 * Contract for one item type: a layout id, a bind step with an int argument, and a recycle hook.
 */
package app.recycler.base;

import com.belrerix.com.widget.recyclerview.base.RViewHolder;

public interface ItemDelegate<T> {
    void convert(RViewHolder rViewHolder, T t, int i);

    int getLayoutId();

    void onViewRecycled();
}
