// Stand-in for the display options of the image-grid loader library that app.image.grid uses.
package app.image.loader;

import android.graphics.drawable.Drawable;

public class ImageOptions {
    /** Shown while an image loads. */
    public Drawable placeholder;
    /** Shown when an image cannot be loaded. */
    public Drawable error;
}
