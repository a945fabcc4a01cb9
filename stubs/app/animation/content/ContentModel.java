// Stand-in for Lottie's model.content.ContentModel (the older two-argument form), as the
// app.animation pieces name it.
package app.animation.content;

import com.airbnb.lottie.LottieDrawable;

import app.animation.layer.BaseLayer;
import app.animation.render.Content;

public interface ContentModel {
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
