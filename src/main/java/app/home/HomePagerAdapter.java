/*
 * Serves ViewPager2 pages from the fragment's tabItems list and takes the page count from the
 * length of tabNames. Both must be filled with the same size before the adapter is set, because
 * any position up to that count is read from tabItems.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.home.HomeFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment homeFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = homeFragment;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // The position maps straight to the tabItems index. A list shorter than tabNames throws
        // here.
        return (Fragment) this.fragment.tabItems.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragment.tabNames.length;
    }
}
