/*
 * Handles a request's result by casting it to ApiResponse, returning early on null and otherwise
 * reading its data; completion needs no action.
 */
package VelriRio;

import android.annotation.SuppressLint;

import com.belrerix.com.base.api.ApiResponse;

import callback.ResultCallback;

public final class SetResultObserver extends ResultCallback {
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onSuccess(Object result) {
        ApiResponse resp = (ApiResponse) result;
        if (resp == null) {
            return;
        }

        resp.getData();
    }

    @Override
    public final void onComplete() {
    }
}
