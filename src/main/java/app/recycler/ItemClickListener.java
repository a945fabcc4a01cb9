/*
 * Click listener that keeps the adapter it was built with. The holder argument is not stored, and
 * a click does nothing beyond touching the adapter.
 */
package app.recycler;

import android.view.View;

import com.belrerix.com.widget.recyclerview.MultiItemTypeAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

public final class ItemClickListener
   implements View.OnClickListener {

   public final MultiItemTypeAdapter adapter;

   public ItemClickListener(MultiItemTypeAdapter adapter, RViewHolder holder) {
      this.adapter = adapter;
   }

   @Override
   public void onClick(View v) {
      // only checks that the adapter is set
      adapter.getClass();
   }
}
