package login;

/**
 * Third-party sign-in actions of the login screen: QQ (login, also called loginWithQq) and
 * WeChat (getAndroidId).
 */
public interface AuthApi {
    void loginWithQq();

    void getAndroidId();

    default void login() {
        loginWithQq();
    }
}
