// Stand-in for Lottie's model.content.ShapeGroup, as the app.animation pieces name it: shapes drawn
// as one path.
package app.animation.content;

import android.graphics.Path;

/**
 * Holds a single Path, unlike Lottie's ShapeGroup, which keeps a name and a list of ContentModel
 * items.
 */
public class ShapeGroup {
    public final Path path;

    public ShapeGroup(Path path) {
        this.path = path;
    }
}
