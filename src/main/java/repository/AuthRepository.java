/*
 * LoginApi held lazily per instance: the first getApi call asks ApiClient's shared instance to
 * create the service, and later calls return the same object.
 */
package repository;

import mirivik.LoginApi;

import network.ApiClient;

/**
 * Holds the login service (LoginApi), created through ApiClient on first use and reused.
 */
public class AuthRepository {
    private LoginApi api;

    public LoginApi getApi() {
        if (api == null) {
            api = ApiClient.getInstance().createService(LoginApi.class);
        }
        return api;
    }
}
