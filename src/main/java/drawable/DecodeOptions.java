/*
 * Immutable wrapper that carries the Glide request's Options to the transformation function as its
 * second argument.
 */
package drawable;

import com.bumptech.glide.load.Options;

/**
 * The options of the Glide request that a TransformingDrawableDecoder hands to its transformation.
 */
public final class DecodeOptions {
    public final Options options;

    public DecodeOptions(Options options) {
        this.options = options;
    }
}
