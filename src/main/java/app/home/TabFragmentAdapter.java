/*
 * A FragmentStateAdapter that builds a TypeDetailPagerAdapter from the same activity, manager and
 * lifecycle, then passes createFragment and getItemCount straight to it.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.home.TypeDetailActivity;

/** The pages of {@link TypeDetailActivity} under the name it uses; they are TypeDetailPagerAdapter's. */
public final class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * Created once in the constructor and never replaced.
     */
    public final TypeDetailPagerAdapter pages;

    public TabFragmentAdapter(TypeDetailActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pages = new TypeDetailPagerAdapter(activity, fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions and the count pass through unchanged, so both adapters use the same page
        // numbering.
        return pages.createFragment(position);
    }

    @Override
    public int getItemCount() {
        return pages.getItemCount();
    }
}
