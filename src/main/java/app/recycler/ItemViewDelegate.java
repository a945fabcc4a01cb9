/*
 * Adapts an RCommonAdapter to the ItemDelegate interface for one fixed layout. getLayoutId returns
 * the id given at construction, and convert forwards each bind call, with its holder, item and
 * position, straight to the adapter.
 */
package app.recycler;

import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import app.recycler.base.ItemDelegate;

public final class ItemViewDelegate
   implements ItemDelegate<Object> {

   public final RCommonAdapter adapter;

   public final int layoutId;

   public ItemViewDelegate(RCommonAdapter adapter,
      int layoutId) {
      this.adapter = adapter;
      this.layoutId = layoutId;
   }

   @Override
   public final int getLayoutId() {
      return layoutId;
   }

   @Override
   public final void convert(RViewHolder holder, Object item, int position) {
      adapter.convert(holder, item, position);
   }

   /**
    * Recycling needs no cleanup here, since the delegate keeps no per-view state.
    */
   @Override
   public final void onViewRecycled() {
   }
}
