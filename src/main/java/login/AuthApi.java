/*
 * Two sign-in actions; login defaults to the QQ path, so implementers override loginWithQq rather
 * than login.
 */
package login;

/**
 * Third-party sign-in actions of the login screen: QQ (login, also called loginWithQq) and
 * WeChat (loginWithWechat).
 */
public interface AuthApi {
    void loginWithQq();

    void loginWithWechat();

    default void login() {
        loginWithQq();
    }
}
