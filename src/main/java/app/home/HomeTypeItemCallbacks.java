package app.home;

import com.belrerix.com.ui.home.HomeTypeItemFragment;

import core.ResultHolder;
import core.ResultOwner;
import core.ValueSink;
import refresh.OnRefreshListener;

/**
 * Callbacks that forward to a single target object; the refresh callback expects a
 * {@link HomeTypeItemFragment}.
 */
public final class HomeTypeItemCallbacks implements OnRefreshListener,
        ValueSink {

    /**
     * onRefresh needs a HomeTypeItemFragment and onGestureEnd needs a ResultOwner, so the target
     * must be both if both callbacks are used.
     */
    public final Object target;

    public HomeTypeItemCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        HomeTypeItemFragment fragment = (HomeTypeItemFragment) target;
        fragment.loadData(false);
    }

    @Override
    public final void onGestureEnd(ResultHolder holder) {
        ResultOwner component = (ResultOwner) target;
        // The owner check and the release happen under one lock, so together they act as a single
        // step.
        synchronized (holder.lock) {
            // Only release the holder while it still belongs to this component.
            if (holder.owner == component) {
                holder.release();
            }
        }
    }
}
