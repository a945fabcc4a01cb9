/*
 * Blurs a Glide bitmap resource with RenderScript's built-in blur. transform draws the source into
 * a pooled ARGB_8888 bitmap shrunk by sampleSize, copies it, and blurs from the shrunk bitmap into
 * the copy. It then wraps the result as a BitmapResource tied to the pool fetched in the
 * constructor. A RenderScript context is created and destroyed inside each call, so calls share no
 * native state.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.belrerix.com.MainApplication;

import java.security.MessageDigest;

import app.transform.ResourceTransformation;

public final class BlurTransformation
   implements ResourceTransformation<Bitmap> {

   public final BitmapPool bitmapPool;

   /**
    * Blur radius in pixels; ScriptIntrinsicBlur accepts values above 0 up to 25, so 25 is its
    * strongest blur.
    */
   public final int radius;

   /**
    * Divisor for both dimensions; with 1 the scaled bitmap matches the source size, while 4 would
    * turn 400x300 into 100x75, with integer division truncating any remainder.
    */
   public final int sampleSize;

   public BlurTransformation(Context context) {
      bitmapPool = Glide.get(context).getBitmapPool();
      radius = 25;
      sampleSize = 1;
   }

   @Override
   @NonNull
   public final Resource transform(
      @NonNull BitmapPool pool,
      @NonNull Resource resource,
      int outWidth,
      int outHeight) {
      int radius;
      Bitmap bitmap;
      Paint paint;
      Canvas canvas;
      ScriptIntrinsicBlur theIntrinsic;
      Bitmap outputBitmap;
      Allocation tmpIn;
      Allocation tmpOut;
      bitmap = (Bitmap) resource.get();
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();

      int scaledWidth = width / sampleSize;
      int scaledHeight = height / sampleSize;

      Bitmap scaled;
      scaled = bitmapPool.get(scaledWidth, scaledHeight,
         Bitmap.Config.ARGB_8888);

      // draw the source scaled down by the sample size
      canvas = new Canvas(scaled);
      canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
      paint = new Paint();
      paint.setFlags(Paint.FILTER_BITMAP_FLAG);
      canvas.drawBitmap(bitmap, 0, 0, paint);

      radius = this.radius;
      outputBitmap = Bitmap.createBitmap(scaled);

      RenderScript renderScript;
      renderScript = RenderScript.create(MainApplication.appContext);
      // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps that back both Allocations.
      theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      tmpIn = Allocation.createFromBitmap(renderScript, scaled);
      tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
      theIntrinsic.setRadius(radius);
      theIntrinsic.setInput(tmpIn);
      theIntrinsic.forEach(tmpOut);
      // Copies the blurred pixels from the output Allocation back into outputBitmap before the
      // context is destroyed.
      tmpOut.copyTo(outputBitmap);
      renderScript.destroy();
      // BitmapResource ties the result to the pool so Glide can recycle it when the resource is
      // released.
      return BitmapResource.obtain(outputBitmap, bitmapPool);
   }

   @Override
   public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
   }
}
