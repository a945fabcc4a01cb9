/*
 * One object serves four unrelated callbacks, and each casts owner to the type it needs: a camera
 * repository deinit completer hook, a result sink, a home tab setup step and an album refresh. The
 * caller must pass the owner type that matches the interface it will invoke, because every method
 * casts without checking.
 */
package app.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.ui.album.AlbumDetailActivity;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.widget.dialog.AnyDialog;

import results.ResultHolder;
import results.ResultValue;
import results.ValueSink;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, AnyDialog.ContactSelectionListener, CallbackToFutureAdapter.Resolver, listener.AlbumDetailRefreshListener, ValueSink {
    public final Object owner;

    public HomeTabConfigurator(Object obj) {
        this.owner = obj;
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the completer to the owning CameraRepository and returns whatever
        // attachDeinitCompleter returns.
        return CameraRepository.attachDeinitCompleter((CameraRepository) this.owner, completer);
    }

    public final void accept(ResultHolder holder) {
        holder.setValue((ResultValue) this.owner);
    }

    /**
     * Builds a custom view for each tab from item_home_tab, so position must be a valid index into
     * tabTitles.
     */
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment fragment = (HomeFragment) this.owner;
        View inflate = View.inflate(fragment.getActivity(), R.layout.item_home_tab, (ViewGroup) null);
        TextView titleView = (TextView) inflate.findViewById(R.id.tv_title);
        ImageView indicatorView = (ImageView) inflate.findViewById(R.id.iv_line);
        titleView.setText(fragment.tabTitles[position]);
        // Only the first tab gets the visible indicator line and a 14 sp, black, bold title. Other
        // tabs keep the defaults from the layout.
        if (position == 0) {
            indicatorView.setVisibility(View.VISIBLE);
            titleView.setTextSize(14.0f);
            titleView.setTextColor(Color.parseColor("#FF000000"));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tab.setCustomView(inflate);
    }

    /**
     * A refresh reloads the owning album detail screen through loadData(false).
     */
    public final void onRefresh() {
        AlbumDetailActivity activity = (AlbumDetailActivity) this.owner;
        activity.loadData(false);
    }
}
