// Stand-in for the load listener of the image-grid loader library that app.image.grid uses: it logs
// the images that fail to load.
package app.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    private final String tag;

    public ImageLoadListener(Context context) {
        this.tag = context.getPackageName();
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w(tag, "image load failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        return false;
    }
}
