/*
 * Two model actions for the Mine screens, a profile reload and a logout, both returning void.
 */
package contract;

/**
 * Model side of the Mine screens: reload the user profile, log out.
 */
public interface IMineModel {
    void getUserInfo();

    void logout();
}
