/*
 * A static factory pass-through that wraps a content uri in an adaptive-bitmap Icon and returns it
 * unchanged.
 */
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class AdaptiveIconHelper {
    /**
     * Builds an adaptive icon whose bitmap is read from the content uri.
     */
    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
