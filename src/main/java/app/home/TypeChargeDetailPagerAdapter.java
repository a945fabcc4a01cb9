/*
 * Feeds a ViewPager2 from TypeChargeDetailActivity's state. The page count is the length of its
 * tabTitles, and each page is the fragment at the same index in its fragments list.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.home.TypeChargeDetailActivity;

/** Tab pager content for {@link TypeChargeDetailActivity}. */
public final class TypeChargeDetailPagerAdapter extends FragmentStateAdapter {

    public final TypeChargeDetailActivity activity;

    public TypeChargeDetailPagerAdapter(TypeChargeDetailActivity activity,
            FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // tabTitles must not be longer than fragments. Otherwise createFragment asks the list for
        // an index past its end and throws.
        return activity.tabTitles.length;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) activity.fragments.get(position);
    }
}
