/*
 * Forwards all four result hooks to a MusicLinkCallback that holds the fragment; this class keeps
 * no state of its own.
 */
package app.ui.callback;

import callback.ResultCallback;

import com.belrerix.com.ui.custom.ShortExtraFragment;

/** The short-link reply's handler under the name ParseLinkListener uses; it is MusicLinkCallback. */
public final class LinkResultCallback extends ResultCallback {
    public final MusicLinkCallback callback;

    public LinkResultCallback(ShortExtraFragment fragment) {
        // The wrapped callback is created once here, so every hook of one request reaches the same
        // instance.
        this.callback = new MusicLinkCallback(fragment);
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(String errMsg) {
        callback.onFailure(errMsg);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }
}
