package app.home;

import com.belrerix.com.ui.home.HomeItemFragment;

import core.ResultHolder;
import core.TransitionContracts;
import core.ValueFactory;
import core.ValueSink;
import refresh.OnRefreshListener;

/**
 * Callbacks that forward to a single target object; each implemented interface expects a
 * different target type.
 */
public final class HomeItemCallbacks implements OnRefreshListener,
        TransitionContracts.ValueProvider, ValueSink {

    /**
     * All three callbacks share this one target and each casts it to its own type, so a target of
     * the wrong type throws ClassCastException only when that callback fires.
     */
    public final Object target;

    public HomeItemCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        HomeItemFragment fragment = (HomeItemFragment) target;
        fragment.loadData(false);
    }

    @Override
    public final Object getValue() {
        return ((ValueFactory) target).create();
    }

    @Override
    public final void onGestureEnd(ResultHolder holder) {
        io.sentry.android.core.internal.gestures.ActiveTransactionHolder component =
                (io.sentry.android.core.internal.gestures.ActiveTransactionHolder) target;
        // The owner test and the release run under the holder's lock, so the owner cannot change
        // between the check and the release.
        synchronized (holder.lock) {
            // Only release the holder while it still belongs to this component.
            if (holder.owner == component.activeTransaction) {
                holder.release();
            }
        }
    }
}
