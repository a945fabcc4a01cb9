/*
 * A Glide decode-time step that blurs a decoded bitmap through BlurHelper using the stored
 * context. The radius is 20 when no DecodeOptions are passed and 0 when they are.
 */
package com.belrerix.com.utils.image;

import drawable.DecodeOptions;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;

import blur.BlurHelper;

import kotlin.jvm.functions.Function2;

public final class BlurTransformation extends Lambda<Bitmap> implements Function2<Bitmap, DecodeOptions, Bitmap> {

  public final Context context;

  @Override
  public final Bitmap invoke(Bitmap bitmap, DecodeOptions options) {
    float blurRadius = (float) ((options != null) ? 0.0 : 20.0);
    return BlurHelper.Companion.blur(context, bitmap, blurRadius);
  }

  public BlurTransformation(Context context) {
    // super(2) gives the Kotlin Lambda base its arity, matching Function2.
    super(2);
    this.context = context;
  }
}
