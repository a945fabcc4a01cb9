// Stand-in for PictureSelector v2's preview screen: the load-more page handler that a merged
// OnQueryDataResultListener calls, kept under the name it uses.
package com.luck.picture.lib;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewActivity {
    public final List<Object> images = new ArrayList<>();
    public int page;
    public boolean isHasMore;

    /** Appends the next page of the media query. */
    public static void appendPage(PicturePreviewActivity activity, List result, int page, boolean isHasMore) {
        activity.isHasMore = isHasMore;
        activity.page = page;
        if (result != null) {
            activity.images.addAll(result);
        }
    }
}
