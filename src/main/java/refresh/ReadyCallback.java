/*
 * The same bridge as OnRefreshListener, for load-more: the library calls the one-argument default,
 * which forwards to onLoadMore().
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * SmartRefreshLayout's load-more listener as the home lists implement it: without the layout
 * argument, which none of them reads.
 */
public interface ReadyCallback extends OnLoadMoreListener {
    void onLoadMore();

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        // The layout argument is never passed on.
        onLoadMore();
    }
}
