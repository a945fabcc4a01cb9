/*
 * Marks one product as selected when its item is clicked. It reaches the VipActivity behind the
 * adapter's select listener and changes that activity's product flags, its stored index and its
 * adapter.
 */
package miteDor;

import android.view.View;

import com.belrerix.com.data.entity.Product;
import com.belrerix.com.ui.adapter.VipAdapter;
import com.belrerix.com.ui.mine.view.VipActivity;

import DorviNo.VipCameraClickListener;

public final class VipItemClickListener implements View.OnClickListener {
    public final VipAdapter vipAdapter;
    public final int position;

    public VipItemClickListener(VipAdapter vipAdapter, int position) {
        this.vipAdapter = vipAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VipAdapter vipAdapter = this.vipAdapter;
        int position = this.position;
        VipAdapter.OnProductSelectListener onProductSelectListener = vipAdapter.selectListener;
        if (onProductSelectListener != null) {
            // The cast requires the listener to be a VipCameraClickListener whose target is a
            // VipActivity. Any other type throws ClassCastException.
            VipActivity vipActivity = (VipActivity) ((VipCameraClickListener) onProductSelectListener).target;
            // only the clicked product stays selected
            for (int i = 0; i < vipActivity.products.size(); i++) {
                ((Product) vipActivity.products.get(i)).setSelect(false);
            }
            // pollCount keeps the chosen index. For example, a click on the third item stores 2.
            vipActivity.pollCount = position;
            ((Product) vipActivity.products.get(position)).setSelect(true);
            vipActivity.vipAdapter.notifyDataSetChanged();
        }
    }
}
