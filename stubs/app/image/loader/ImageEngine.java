// Stand-in for the image-grid loader library that app.image.grid uses; the loading is handed on to
// Glide, which keeps its own memory cache (cacheSize is the budget the holder asked for).
package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ImageEngine {
    public final Context context;
    public final int cacheSize;
    public final List<ImageLoadListener> listeners = new ArrayList<>();
    public final ImageOptions options = new ImageOptions();

    public ImageEngine(Context context, int cacheSize) {
        this.context = context;
        this.cacheSize = cacheSize;
    }

    /** Loads the image at path (a file path or uri) into the view. */
    public void displayImage(ImageView imageView, String path, ImageOptions displayOptions) {
        RequestBuilder<Drawable> request = Glide.with(context).load(path)
                .placeholder(displayOptions.placeholder)
                .error(displayOptions.error);
        for (ImageLoadListener listener : listeners) {
            request = request.addListener(listener);
        }
        request.into(imageView);
    }
}
