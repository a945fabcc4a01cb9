/*
 * A base class of API result hooks, all with empty bodies; T is whatever type the dispatcher hands
 * to onSuccess.
 */
package callback;

/**
 * Result hooks for an API call, dispatched by BaseObserver: onSuccess gets the whole ApiResponse
 * of a successful call, onFailure the error text, and onComplete runs after either (but not after
 * a code 106 reply). Every hook is a no-op here, so a subclass overrides only what it needs.
 */
public abstract class ResultCallback<T> {
    public void onSuccess(T data) {
    }

    /**
     * msg arrives as the dispatcher passes it; this base makes no check on it.
     */
    public void onFailure(String msg) {
    }

    public void onComplete() {
    }

    /** Overridden by callbacks that react to a cancelled request; BaseObserver never cancels. */
    public void onCancel() {
    }
}
