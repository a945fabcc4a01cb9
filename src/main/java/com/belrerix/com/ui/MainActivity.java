/*
 * Hosts four tab fragments (home, album, custom, mine) in R.id.container under a bottom navigation
 * bar. initData inflates the layout and builds the binding, which initView and initListener then
 * use. initView attaches a UserDataModel as userModel, removes any fragments the manager already
 * holds, adds the four fragments hidden and shows the home tab. MainNavListener handles tab
 * selection, and showFragment shows one fragment and hides the rest. User info is fetched in init
 * when logged in, and again after a result for request code 1.
 */
package com.belrerix.com.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.lifecycle.LifecycleOwnerProvider;
import app.ui.MainNavListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.databinding.ActivityMainBinding;
import com.belrerix.com.ui.album.AlbumFragment;
import com.belrerix.com.ui.auth.model.UserDataModel;
import com.belrerix.com.ui.custom.CustomFragment;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.mine.view.MineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.UserInfoModel;

public class MainActivity extends BaseActivity implements LifecycleOwnerProvider
{

    /**
     * Null until initData builds it by hand from the inflated layout.
     */
    public ActivityMainBinding binding;

    public int currentTab = 0;

    /**
     * The list position is the tab index that showFragment uses: 0 home, 1 album, 2 custom, 3
     * mine.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final HomeFragment homeFragment = new HomeFragment();
    public final AlbumFragment albumFragment = new AlbumFragment();
    public final CustomFragment customFragment = new CustomFragment();
    public final MineFragment mineFragment = new MineFragment();

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public void setUserModel(Object userModel) {
        // The cast succeeds only if the object is a UserInfoModel. initView passes its
        // UserDataModel here.
        this.userModel = (UserInfoModel) userModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Set in initView. init and onActivityResult call getUserInfo on it, so they depend on
     * initView having run first.
     */
    public UserInfoModel userModel;
    @Override
    public void initView() {
        // ViewModelProvider returns the same UserDataModel across configuration changes. Its view
        // field is pointed back at the current activity each time.
        UserDataModel dataModel = new ViewModelProvider(this).get(UserDataModel.class);
        dataModel.view = this;
        setUserModel(dataModel);

        BottomNavigationView navView = binding.bottomNavigationView;
        navView.setItemIconTintList(null);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();

        // Fragments the manager already holds are removed, and commitNow completes the removal
        // before the new instances are added with their tags below.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList.isEmpty()){
            toString();
            fragmentList.toString();
        }
        else
        {
            for (Fragment fragment : fragmentList) {
                mFragmentTransaction.remove(fragment);
                toString();
                Objects.toString(fragment);
            }
            mFragmentTransaction.commitNow();
        }

        fragments.add(homeFragment);
        fragments.add(albumFragment);
        fragments.add(customFragment);
        fragments.add(mineFragment);

        // Each fragment is added only if it isn't added and no fragment has its tag yet, so the
        // four tags stay unique. Each is added hidden, with commitAllowingStateLoss so that no
        // exception is thrown after state is saved.
        if(!homeFragment.isAdded())
            if(getSupportFragmentManager().findFragmentByTag("HomeFragment")==null)
                getSupportFragmentManager().beginTransaction().add(R.id.container, homeFragment,"HomeFragment").hide(homeFragment).commitAllowingStateLoss();
        if(!albumFragment.isAdded())
            if(getSupportFragmentManager().findFragmentByTag("AlbumFragment")==null)
                getSupportFragmentManager().beginTransaction().add(R.id.container, albumFragment,"AlbumFragment").hide(albumFragment).commitAllowingStateLoss();
        if(!customFragment.isAdded())
            if(getSupportFragmentManager().findFragmentByTag("CustomFragment")==null)
                getSupportFragmentManager().beginTransaction().add(R.id.container, customFragment,"CustomFragment").hide(customFragment).commitAllowingStateLoss();
        if(!mineFragment.isAdded())
            if(getSupportFragmentManager().findFragmentByTag("MineFragment")==null)
                getSupportFragmentManager().beginTransaction().add(R.id.container, mineFragment,"MineFragment").hide(mineFragment).commitAllowingStateLoss();

        // The adds above are queued asynchronously, and this transaction runs after them, so the
        // home fragment ends up the only one shown.
        showFragment(0);
    }


    @Override
    public void init() {
        // The user-info request goes out only for a logged-in account.
        if (AccountSp.isLogin()) {
            userModel.getUserInfo();
        }
        if (AccountSp.isOpenVip() && AccountSp.isOpenAdView() && !AccountSp.isVipAvailable()) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        }
    }

    @Override
    public void initData() {
        // Builds the binding by hand. The inflated root must be a ConstraintLayout that contains
        // both the view looked up as the bottom navigation bar and R.id.container.
        View view = getLayoutInflater().inflate(2131427362, null, false);
        int id = 2131230838;
        BottomNavigationView navView = ViewBindings.findChildViewById(view, 2131230838);
        if (navView != null) {
            id = R.id.container;
            if (ViewBindings.findChildViewById(view, R.id.container) != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                binding = new ActivityMainBinding(rootView, navView);
                setContentView(rootView);
                return;
            }
        }
        // id holds the id of the first view not found, the navigation id or the container id, so
        // the exception names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListener() {
    // Tab selections go to MainNavListener, which receives this activity.
    binding.bottomNavigationView.setOnItemSelectedListener(new MainNavListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a result for request code 1, user info is fetched again, but only for a logged-in
        // account.
        if (requestCode==1&&AccountSp.isLogin()){
            userModel.getUserInfo();
        }
    }

    /**
     * An index outside 0–3 matches no position, so every fragment is hidden.
     */
    public void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if(fragment != null) {
                if (i == index) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        // Allowing state loss lets a tab switch go through even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }
}
