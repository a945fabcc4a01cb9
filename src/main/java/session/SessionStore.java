/*
 * The same single call as ErrorReporter.setUser: the user is passed to Sentry and nothing is kept
 * here.
 */
package session;

import io.sentry.Sentry;
import io.sentry.protocol.User;

/**
 * Hands the signed-in user to Sentry, so error reports name the account.
 */
public final class SessionStore {
    public static void save(User user) {
        Sentry.setUser(user);
    }
}
