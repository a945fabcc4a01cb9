package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class O00oou165O00oou4c2u165_2 {
    /**
     * Builds an adaptive icon whose bitmap is read from the content uri.
     */
    public static Icon oOooOęoOooOၑę(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
