/*
 * Adds nothing to LiveData's Observer; BaseObserver implements it.
 */
package com.belrerix.com.base.api;

import androidx.lifecycle.Observer;

public interface IBaseObserver<T> extends Observer<T> {
}
