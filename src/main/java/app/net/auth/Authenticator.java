package app.net.auth;

import okhttp3.internal.authenticator.JavaNetAuthenticator;

import app.net.auth.impl.AuthenticatorImpl;

public interface Authenticator {
    AuthenticatorImpl INSTANCE = new AuthenticatorImpl();
    /**
     * Evaluated when the interface is first initialized, so begin runs once when INSTANCE or
     * INITIALIZED is first read.
     */
    boolean INITIALIZED = begin();

    // Creates a default JavaNetAuthenticator and discards it.
    static boolean begin() {
        new JavaNetAuthenticator();
        return true;
    }

    DownloadRequest authenticate(AuthRoute authRoute, AuthResponse authResponse);
}
