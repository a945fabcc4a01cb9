package contract;

import login.AuthApi;

/**
 * AuthModel's contract; the login screen holds it as AuthApi.
 */
public interface LoginActions extends AuthApi {
}
