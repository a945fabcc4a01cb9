// Stand-in for Lottie's model.content.ShapeData, as the app.animation pieces name it: a shape's outline.
package app.animation.model;

import android.graphics.Path;

/**
 * A single Path, unlike Lottie's ShapeData, which keeps an initial point, a closed flag and a list
 * of cubic curves.
 */
public class ShapeData {
    public final Path path;

    public ShapeData(Path path) {
        this.path = path;
    }
}
