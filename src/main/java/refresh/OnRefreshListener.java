/*
 * Bridges the library's one-argument callback to a no-argument onRefresh, so implementers write
 * only that.
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout's pull-to-refresh listener as the home lists implement it: without the
 * layout argument, which none of them reads.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh();

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout is dropped; an implementer that needs it must override this default.
        onRefresh();
    }
}
