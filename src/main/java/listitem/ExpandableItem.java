package listitem;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

/**
 * BRVAH's expandable row (sub-items, expanded state, level) under the name the setting rows use.
 */
public abstract class ExpandableItem<T> extends AbstractExpandableItem<T> {
}
