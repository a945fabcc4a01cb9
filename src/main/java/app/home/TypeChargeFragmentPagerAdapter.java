/*
 * Backs a ViewPager2 with a TypeChargeFragment's own arrays: tabTitles gives the page count and
 * pageFragments supplies the fragment for each position.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.home.TypeChargeFragment;

/** Tab pager content for {@link TypeChargeFragment}. */
public final class TypeChargeFragmentPagerAdapter extends FragmentStateAdapter {

    public final TypeChargeFragment fragment;

    public TypeChargeFragmentPagerAdapter(TypeChargeFragment fragment,
            FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // A position below this count but past pageFragments' size makes createFragment throw
        // IndexOutOfBoundsException.
        return fragment.tabTitles.length;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragment.pageFragments.get(position);
    }
}
