/*
 * Supplies the pages of the mine page's ViewPager2 from the owning MineFragment. The page count is
 * the length of its tabTitles array, and each page is the fragment at the same index in its
 * fragments list.
 */
package DorviNo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.mine.view.MineFragment;

/**
 * 我的页面ViewPager的适配器
 *
 */
public final class MinePagerAdapter extends FragmentStateAdapter {
    public final MineFragment fragment;

    public MinePagerAdapter(MineFragment fragment, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position past the end of fragments throws, which happens if tabTitles has more entries
        // than fragments has items.
        return fragment.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragment.tabTitles.length;
    }
}
