/*
 * Lets a ViewPager2 show TypeDetailActivity's tabs. The count comes from tabTitles' length, and
 * each position returns the matching entry of the activity's fragments list.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.home.TypeDetailActivity;

/** Tab pager content for {@link TypeDetailActivity}. */
public final class TypeDetailPagerAdapter extends FragmentStateAdapter {

    public final TypeDetailActivity activity;

    public TypeDetailPagerAdapter(TypeDetailActivity activity, FragmentManager fragmentManager,
            Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Each position below this count must exist in fragments, or createFragment throws on get.
        return activity.tabTitles.length;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) activity.fragments.get(position);
    }
}
