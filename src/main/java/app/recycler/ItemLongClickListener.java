/*
 * Long-click listener that keeps its adapter but not the holder, and does nothing on a long click
 * beyond touching the adapter.
 */
package app.recycler;

import android.view.View;

import com.belrerix.com.widget.recyclerview.MultiItemTypeAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

public final class ItemLongClickListener
   implements View.OnLongClickListener {

   public final MultiItemTypeAdapter adapter;

   public ItemLongClickListener(MultiItemTypeAdapter adapter,
      RViewHolder holder) {
      this.adapter = adapter;
   }

   @Override
   public final boolean onLongClick(View v) {
      // only checks that the adapter is set
      adapter.getClass();
      // Returning false leaves the long click unconsumed, so the view treats the event as not
      // handled.
      return false;
   }
}
