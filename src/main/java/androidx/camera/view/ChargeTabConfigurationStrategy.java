/*
 * TabLayoutMediator calls onConfigureTab once per tab. Each call inflates a fresh tab view, sets
 * its title from activity.tabTitles at that position and installs it as the tab's custom view.
 */
package androidx.camera.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrerix.com.R;
import com.belrerix.com.ui.home.TypeChargeDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab view of the three charge tabs of {@link TypeChargeDetailActivity}: the title and an
 * indicator, tab 0 styled as selected; the activity restyles them on each page change.
 */
public final class ChargeTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final TypeChargeDetailActivity activity;

    public ChargeTabConfigurationStrategy(TypeChargeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View view = View.inflate(activity, R.layout.item_type_charge_tab, null);
        TextView textView = view.findViewById(R.id.textView);
        ImageView imageView = view.findViewById(R.id.imageView);
        // position must be below tabTitles.length, or the array access throws.
        textView.setText(activity.tabTitles[position]);
        // Only tab 0 starts with white text and a visible indicator; the other tabs keep the
        // layout's defaults until the activity restyles them.
        if (position == 0) {
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            imageView.setVisibility(View.VISIBLE);
        }
        tab.setCustomView(view);
    }
}
