package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout's pull-to-refresh listener under the name HomeTabConfigurator implements
 * (it reloads the album detail list), without the layout argument.
 */
public interface DeleteConfirmListener extends OnRefreshListener {
    void onRefresh();

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }
}
