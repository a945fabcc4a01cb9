/*
 * onReady is the only abstract method, so a lambda for it also serves as SmartRefreshLayout's
 * load-more listener through the default onLoadMore.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more callback without arguments: SmartRefreshLayout hands in the layout, which the
 * callbacks do not need.
 */
public interface ReadyCallback extends OnLoadMoreListener {
    void onReady();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onReady();
    }
}
