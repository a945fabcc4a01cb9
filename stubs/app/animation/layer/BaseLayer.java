// Stand-in for Lottie's model.layer.BaseLayer, as the app.animation pieces name it.
package app.animation.layer;

public abstract class BaseLayer {
}
