/*
 * Implements the view-binding interface; its getRoot returns null, so the binding holds no root
 * view.
 */
package com.belrerix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WindowRecordBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
