// Stand-in for PictureSelector v2's OnQueryDataResultListener (a page of a media query).
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnQueryDataResultListener<T> {
    void onComplete(List<T> result, int currentPage, boolean isHasMore);
}
