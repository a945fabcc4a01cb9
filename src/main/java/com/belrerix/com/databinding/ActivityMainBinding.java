/*
 * Pairs a ConstraintLayout root with a BottomNavigationView, both supplied by the caller and kept
 * in final fields. The class only stores the two views it receives, and getRoot returns the
 * ConstraintLayout given first.
 */
package com.belrerix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull BottomNavigationView bottomNavigationView) {
        this.rootLayout = rootLayout;
        this.bottomNavigationView = bottomNavigationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
