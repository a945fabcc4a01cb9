package renrarex;

import app.lifecycle.LifecycleOwnerProvider;

/**
 * Presenter contract bound to a {@link UserInfoCallback} view.
 */
public interface LoginRepositoryProvider extends LifecycleOwnerProvider<UserInfoCallback> {
    /**
     * Declared alongside the UserInfoCallback view this presenter is bound to.
     */
    void getRepository();
}
