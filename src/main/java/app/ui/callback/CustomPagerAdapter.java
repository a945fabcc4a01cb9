/*
 * Feeds a ViewPager2 from the page data held by a CustomFragment: the page count comes from its
 * pages array and each page fragment from its fragments list.
 */
package app.ui.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belrerix.com.ui.custom.CustomFragment;

public final class CustomPagerAdapter
		extends FragmentStateAdapter {

	public final CustomFragment fragment;

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// Assumes fragments holds at least as many entries as pages, or a later position throws.
		return (Fragment) fragment.fragments.get(position);
	}

	@Override
	public int getItemCount() {
		return fragment.pages.length;
	}

	public CustomPagerAdapter(CustomFragment customFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
		fragment = customFragment;
	}
}
