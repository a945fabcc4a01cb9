/*
 * Declares an authenticate method over a route and response, with a constant holding OkHttp's NONE
 * authenticator.
 */
package app.net.auth;

import okhttp3.internal.authenticator.JavaNetAuthenticator;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {
    okhttp3.Authenticator INSTANCE = okhttp3.Authenticator.NONE;
    /**
     * Evaluated once, when the interface is initialized; it calls begin and is always true.
     */
    boolean INITIALIZED = begin();

    // Creates a default JavaNetAuthenticator and discards it.
    static boolean begin() {
        new JavaNetAuthenticator();
        return true;
    }

    Request authenticate(Route authRoute, Response authResponse);
}
