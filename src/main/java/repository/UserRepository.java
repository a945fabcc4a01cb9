/*
 * Per-instance lazy holder: getApi creates the UserApi through ApiClient's singleton on the first
 * call and returns that same object afterwards.
 */
package repository;

import mirivik.UserApi;

import network.ApiClient;

/**
 * Holds the user, app-config and feedback service (UserApi), created through ApiClient on first use and reused.
 */
public class UserRepository {
    private UserApi api;

    public UserApi getApi() {
        if (api == null) {
            api = ApiClient.getInstance().createService(UserApi.class);
        }
        return api;
    }
}
