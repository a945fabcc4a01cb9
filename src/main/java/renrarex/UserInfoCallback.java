package renrarex;

/**
 * View contract with a user-info refresh and a finish callback.
 */
public interface UserInfoCallback {
    /**
     * Implemented by the view bound through LoginRepositoryProvider.
     */
    void getUserInfo();
    void onFinished();
}
