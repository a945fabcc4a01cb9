/*
 * Each load-more gesture calls activity.loadData(true). The RefreshLayout argument is ignored, and
 * the activity is fixed at construction, so one listener serves one screen.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.annotation.NonNull;

import com.belrerix.com.ui.home.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of the search results: asks {@link SearchActivity} for the next page.
 */
public final class SearchLoadMoreListener implements OnLoadMoreListener {
    public final SearchActivity activity;

    public SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
