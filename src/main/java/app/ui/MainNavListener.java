/*
 * One object serves two different hosts. As a tab configuration strategy it builds custom tab
 * views for TypeChargeFragment, and as a bottom-navigation listener it switches the visible
 * fragment of MainActivity. Each callback casts host to the type it expects, so an instance must
 * be registered only where host is that type, or a ClassCastException is thrown. The navigation
 * path keeps MainActivity.currentTab as the last selected menu id so that reselecting an item can
 * be skipped.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.home.TypeChargeFragment;

public final class MainNavListener 
        implements NavigationBarView.OnItemSelectedListener,
        TabLayoutMediator.TabConfigurationStrategy {
    
    /**
     * Either a TypeChargeFragment or a MainActivity, depending on which callback the instance is
     * registered for.
     */
    public final Object host;

    public MainNavListener(Object obj) {
        this.host = obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        final TypeChargeFragment fragment = (TypeChargeFragment) host;

        // The view is inflated with no parent, so its layout parameters come from the tab it is
        // set on.
        View inflate = View.inflate(fragment.getActivity(), R.layout.layout_tab_word, null);
        TextView textView = inflate.findViewById(R.id.tvTitle);
        ImageView imageView = inflate.findViewById(R.id.ivLabel);
        // Position i indexes tabTitles directly, so the mediator's adapter must not have more
        // pages than the fragment has titles.
        textView.setText(fragment.tabTitles[i]);
        // Tab 0 starts styled as the selected tab: 14sp, label shown, black and bold.
        if (i == 0) {
            textView.setTextSize(14.0f);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#FF000000"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tab.setCustomView(inflate);
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final MainActivity activity = (MainActivity) host;
        // Reselecting the item already shown returns true at once, so the item stays selected and
        // no fragment is reloaded.
        if (activity.currentTab == menuItem.getItemId()) {
            return true;
        }
        // currentTab is updated before the id is mapped, so an unrecognised id is still recorded
        // even though no fragment is shown for it.
        activity.currentTab = menuItem.getItemId();
        int fragmentIndex;
        // Maps the four menu ids to fragment indices 0 to 3; for example typeRtIntf gives 2, and
        // showFragment(2) is called.
        switch (menuItem.getItemId()) {
            case R.id.typeCharge:
                fragmentIndex = 0;
                break;
            case R.id.typeEffects:
                fragmentIndex = 1;
                break;
            case R.id.typeRtIntf:
                fragmentIndex = 2;
                break;
            case R.id.typeSetting:
                fragmentIndex = 3;
                break;
            // Any other id also returns true, so the navigation view still marks that item as
            // selected.
            default: 
            	return true;
        }
        activity.showFragment(fragmentIndex);
        return true;
    }
}
