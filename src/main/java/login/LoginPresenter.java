/*
 * Adds init, which does nothing but call the inherited onFinished.
 */
package login;

import renrarex.UserInfoCallback;

/**
 * The splash screen's view of UserDataModel: init starts the app-config request (onFinished).
 */
public interface LoginPresenter extends UserInfoCallback {
    default void init() {
        onFinished();
    }
}
