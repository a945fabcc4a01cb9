/*
 * AndroidViewModel that adds nothing beyond passing the Application to its superclass.
 */
package com.belrerix.com.base.mvx;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
