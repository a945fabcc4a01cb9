/*
 * Implements ViewBinding as a class with no fields, declaring only the getRoot method.
 */
package com.belrerix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogOpenBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
