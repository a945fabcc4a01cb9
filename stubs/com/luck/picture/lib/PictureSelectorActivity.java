// Stand-in for PictureSelector v2's picker screen: the media-query page handlers that merged
// OnQueryDataResultListeners call, kept under the names they use.
package com.luck.picture.lib;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity {
    public final List<Object> images = new ArrayList<>();
    public int page;
    public boolean isHasMore;

    /** First page: replaces the shown items. */
    public static void showFirstPage(PictureSelectorActivity activity, List result, int page, boolean isHasMore) {
        activity.images.clear();
        appendPage(activity, result, page, isHasMore);
    }

    /** Next page: appends to the shown items. */
    public static void appendPage(PictureSelectorActivity activity, List result, int page, boolean isHasMore) {
        activity.isHasMore = isHasMore;
        activity.page = page;
        if (result != null) {
            activity.images.addAll(result);
        }
    }
}
