/*
 * Holds one process-wide image loader in a static field. Any mode except 1 builds an ImageEngine
 * sized from an eighth of the VM's maximum heap, registers a load listener, and sets a placeholder
 * drawable and a solid red error drawable on the engine's shared options.
 */
package app.image.grid;

import app.image.loader.ImageEngine;
import app.image.loader.ImageLoadListener;
import app.image.loader.ImageOptions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.belrerix.com.R;

public final class ImageLoaderHolder {
    public static ImageLoaderHolder instance;

    public Object imageCache;

    public ImageLoaderHolder(Context context, int mode) {
        if (mode != 1) {
            Context appContext = context.getApplicationContext();

            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            // For example, a maximum heap of 268,435,456 bytes gives a size of 33,554,432.
            int cacheSize = maxMemory / 8;
            imageCache = new ImageEngine(appContext, cacheSize);
            ImageLoadListener listener = new ImageLoadListener(appContext);
            ((ImageEngine) imageCache).listeners.add(listener);

            ImageOptions options = ((ImageEngine) imageCache).options;
            options.placeholder = appContext.getResources().getDrawable(R.drawable.photo_file_repair_failed_icon);
            options.error = new ColorDrawable(Color.RED);
            return;
        }
        // Mode 1 only keeps the given context.
        imageCache = context;
    }
}
